/*
 * Robolectric end-to-end tests of the AI picture flow, run against an ApiServerRule that both
 * tests share as a class rule. pickPhotoForStyle drives the real screens in order: the main
 * screen, the AI tab, the photo picker and the editor. It builds each next activity from the
 * intent the previous one recorded. The tests then check the daily limits kept in MMKV. A normal
 * run counts one request and one free save. A day that already has three requests stops at the
 * dialog without loading anything.
 */
package com.jalvavio

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalvavio.TemplateTest.Companion.addPhoto
import com.jalvavio.TemplateTest.Companion.waitUntil
import com.jalvavio.dialog.AiCreateDialog
import com.jalvavio.view.AIPhotoFragment
import com.jalvavio.view.AiImageEditActivity
import com.jalvavio.view.AiPictureActivity
import com.jalvavio.view.ImageSaveActivity
import com.jalvavio.view.MainActivity
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AI picture: an AI style from the AI tab, a photo picked, uploaded, its result fetched, shown and saved. */
@RunWith(RobolectricTestRunner::class)
class AiPictureTest {

    companion object {
        @ClassRule @JvmField val server = ApiServerRule()
    }

    /** The AI tab's tap on the style at [position], then the photo picked and confirmed: the editor it opens. */
    private fun pickPhotoForStyle(position: Int): AiImageEditActivity {
        // Gives the album a photo, which the picker shows at position 0 and the editor sees as id
        // 1.
        addPhoto()
        // The media permission is granted before any screen starts, so the album can be read
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 is the AI tab. Passing false switches pages without the smooth scroll.
        main.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        // single fails the test if the AI fragment is missing or appears more than once.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<AIPhotoFragment>().single()
        // The styles arrive asynchronously, so the test waits until the row at this position is
        // bound before clicking it.
        waitUntil("the AI styles") { tab.binding.recyclerView.findViewHolderForAdapterPosition(position) != null }
        tab.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Robolectric records started activities instead of launching them, so each next screen is
        // built by hand from the recorded intent.
        val toPicture = shadowOf(main).nextStartedActivity
        assertEquals(AiPictureActivity::class.java.name, toPicture.component?.className)

        val picture = Robolectric.buildActivity(AiPictureActivity::class.java, toPicture).setup().get()
        val photos: RecyclerView = picture.binding.recyclerViewSecond
        waitUntil("the album") { photos.findViewHolderForAdapterPosition(0) != null }
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picture.binding.imageViewThird.performClick()
        val toEdit = shadowOf(picture).nextStartedActivity
        assertEquals(AiImageEditActivity::class.java.name, toEdit.component?.className)
        return Robolectric.buildActivity(AiImageEditActivity::class.java, toEdit).setup().get()
    }

    @Test
    fun styleIsAppliedThroughUploadAndGetResultThenSaved() {
        // ai2 ("Ocean") answers the upload "pending": the result comes from getResult 10 s later
        val edit = pickPhotoForStyle(1)
        assertEquals("ai2", edit.viewModel.filterId)
        assertEquals(1L, edit.viewModel.imageInfo.id)

        edit.binding.textViewFirst.performClick()
        // Both the upload and the delayed getResult happen within this wait. The test treats state
        // 2 as done and expects a bitmap next.
        waitUntil("the AI result") { edit.viewModel.loadingState.value == 2 }
        assertNotNull(edit.viewModel.resultBitmap.value)
        // A fresh run counts exactly one request.
        assertEquals(1, MMKV.defaultMMKV()!!.decodeInt("AiHttpCount", 0))

        // the first saves of the day are free: straight to the save screen
        edit.binding.textViewFirst.performClick()
        assertEquals(ImageSaveActivity::class.java.name, shadowOf(edit).nextStartedActivity.component?.className)
        assertEquals(1, MMKV.defaultMMKV()!!.decodeInt("AiSaveCount", 0))
    }

    @Test
    fun fourthPictureOfTheDayAsksForAnAdOrVip() {
        // Records today, in yyyy-MM-dd form, as a day that already has three requests, so this run
        // makes the fourth.
        MMKV.defaultMMKV()!!.encode("AiHttpTime", SimpleDateFormat("yyyy-MM-dd").format(Date()))
        MMKV.defaultMMKV()!!.encode("AiHttpCount", 3)
        val edit = pickPhotoForStyle(0)

        edit.binding.textViewFirst.performClick()
        waitUntil("the dialog") { edit.supportFragmentManager.findFragmentByTag("createAi") is AiCreateDialog }
        // State 0 and no bitmap show that loading never started.
        assertEquals(0, edit.viewModel.loadingState.value)
        assertNull(edit.viewModel.resultBitmap.value)
    }
}
