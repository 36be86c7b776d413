/*
 * Launches the welcome screen and advances the main looper's clock past its 2 s delay. It checks
 * that MainActivity was started and the welcome screen finished, then builds MainActivity from
 * that intent and checks the pager's three pages and their fragments. When the show system
 * property is set, it also prints the main window's visible view tree.
 */
package com.jalvavio

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jalvavio.view.AIPhotoFragment
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.MainActivity
import com.jalvavio.view.MaterialFragment
import com.jalvavio.view.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start: the launcher shows activity_welcome, and 2 s later MainActivity with its three tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun welcomeLeadsToMainWithThreeTabs() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertTrue(welcome.findViewById<View>(android.R.id.content) != null)
        // 2100 ms is just past the 2 s delay, so the delayed start has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(welcome.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(3, pager.adapter!!.itemCount)
        // Classes of the fragments attached to the activity. All three tab fragments must be among
        // them.
        val shown = main.supportFragmentManager.fragments.map { it.javaClass as Class<*> }
        assertTrue(shown.containsAll(listOf(ClipFragment::class.java, AIPhotoFragment::class.java, MaterialFragment::class.java)))
        if (System.getProperty("show") != null) dump(main.window.decorView, "")
    }

    /** Prints the view tree: class, id name, text, for the README's start command. */
    private fun dump(v: View, indent: String) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (v.visibility != View.VISIBLE) return
        // Only ids with a non-zero top byte, the package part of a resource id, are looked up. Ids
        // from View.generateViewId have a zero top byte and no resource entry. runCatching turns a
        // failed lookup into null.
        val id = if (v.id != View.NO_ID && v.id ushr 24 != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println(indent + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        // Each level of children is indented two more spaces.
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
