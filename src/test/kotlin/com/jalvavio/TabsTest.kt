/*
 * Drives the app's main activity under Robolectric against a local HTTP server, and checks what
 * each bottom tab shows and which screen a tap starts. The server is started once for the class,
 * on the port of the api.base.url system property. Each test builds a fresh MainActivity, finds a
 * tab's fragment by type, then polls the main looper until network results have been posted before
 * asserting. Helpers bind adapter rows into throwaway holders to simulate taps, and walk view
 * trees to collect texts and images. The down-state test stops the shared server and starts it
 * again in a finally block.
 */
package com.jalvavio

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvavio.adapter.HomeAdapter
import com.jalvavio.view.AIPhotoFragment
import com.jalvavio.view.AiPictureActivity
import com.jalvavio.view.CollageFragment
import com.jalvavio.view.MorePictureActivity
import com.jalvavio.view.PictureActivity
import com.jalvavio.view.StickerFragment
import com.jalvavio.view.StickerPageFragment
import com.jalvavio.view.TemplateFragment
import com.jalvavio.view.TemplateRvFragment
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.ItemHomeBean
import com.mimeria.net.data.db.MyDatabase
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.MainActivity
import com.jalvavio.view.MaterialFragment
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** The main screen's three tabs, filled from the API server stand-in's catalogue (stubs/server/catalog). */
@RunWith(RobolectricTestRunner::class)
class TabsTest {

    companion object {
        /**
         * The port is parsed out of the base URL so that the server listens exactly where the app
         * sends its requests; the property must be set before this class is loaded.
         */
        private val PORT = java.net.URI(System.getProperty("api.base.url")).port
        /**
         * Assigned before any test runs, and reassigned when the down-state test restarts the
         * server.
         */
        private lateinit var server: HttpServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServer.start(PORT)
        }

        /**
         * stop(0) closes the server without waiting for exchanges that are still in progress.
         */
        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    /** Runs the main looper until [done] holds (the network answers have been posted). */
    private fun waitFor(done: () -> Boolean) {
        // This is a 10-second deadline: if done never holds, the loop gives up and the caller's
        // assertion reports the failure instead of the test hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper, which Robolectric does not run by itself;
            // the sleep gives the background network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle after the condition holds, so work posted together with the result, such
        // as adapter updates, runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun main(): MainActivity {
        // The permission is granted before the activity is built, and setup() takes the activity
        // through create, start and resume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * single() throws if no fragment of that type is attached, or if more than one is.
     */
    private inline fun <reified F : Fragment> MainActivity.tab(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** Binds row [position] of [adapter] into a holder and taps it, as the list does. */
    private fun click(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int) {
        // The FrameLayout only serves as a parent for inflation, and the view type taken from the
        // position picks that row's layout.
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    /**
     * The list holds the root first, then each child's subtree depth-first in child-index order.
     */
    private fun tree(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified V : View> views(v: View): List<V> = tree(v).filterIsInstance<V>()

    private fun texts(v: View) = views<TextView>(v).map { it.text.toString() }

    private fun base() = System.getProperty("api.base.url")

    /** Home: banner and rows from index/model and stickerPack/recommend; the create button and a layout open their pickers. */
    @Test
    fun homeShowsTheCatalogueAndOpensItsScreens() {
        val main = main()
        val clip = main.tab<ClipFragment>()
        // Waits until both the adapter and the banner list exist, since either one can arrive
        // first.
        waitFor { clip.homeAdapter != null && clip.viewModel.bannerList.value != null }

        val rows = clip.binding.recyclerClips.adapter as HomeAdapter
        // The rows in order: the sticker-pack row (type 5), the layout row (4), the two template
        // categories (2) and a last row of type 0.
        assertEquals(listOf(5, 4, 2, 2, 0), rows.items.map { it.type })
        assertEquals(listOf("sp1", "sp3"), rows.items[0].stickerList!!.map { it.id })
        assertEquals(listOf("Birthday", "Travel"), rows.items.filter { it.type == 2 }.map { it.name })
        assertEquals(listOf("tp1", "tp2"), rows.items[2].list!!.map { it.itemId })
        assertEquals(View.VISIBLE, clip.bannerView!!.visibility)
        assertEquals(listOf("f1", "e1"), clip.viewModel.bannerList.value!!.map { it.itemId })
        // Cover URLs are absolute and built on the same base URL, which is why Glide can load them
        // from the local server.
        assertTrue(clip.viewModel.bannerList.value!![0].coverImage!!.startsWith(base()))
        assertTrue("Soft portraits" in texts(clip.bannerView!!))
        // Glide fetches the cover from the server and shows it
        waitFor { views<ImageView>(clip.bannerView!!).any { it.drawable != null } }
        assertTrue(views<ImageView>(clip.bannerView!!).any { it.drawable != null })

        clip.binding.ivImage.performClick()
        // nextStartedActivity takes the oldest intent that the shadow recorded as started and
        // removes it from the queue.
        val picture = shadowOf(main).nextStartedActivity
        assertEquals(PictureActivity::class.java.name, picture.component!!.className)
        assertEquals("ChooseTypeEdit", picture.getStringExtra("ChooseType"))

        // the layout row's first icon opens the collage picker with that layout
        val layoutRow = rows.createViewHolder(clip.binding.recyclerClips, 0)
        // Row 1 is the layout row; its inner list holds the layout icons.
        rows.bindViewHolder(layoutRow, 1)
        @Suppress("UNCHECKED_CAST")
        click(layoutRow.binding.recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, 0)
        val collage = shadowOf(main).nextStartedActivity
        assertEquals(MorePictureActivity::class.java.name, collage.component!!.className)
        assertEquals("ChooseTypeCollage", collage.getStringExtra("ChooseType"))
        // defaultId carries the id of the tapped layout, so the picker opens with it selected.
        assertEquals("2_1", collage.getStringExtra("defaultId"))

        // a Birthday template whose picture the server lacks: the download fails, so it is neither stored nor ready
        val birthday = rows.items[2]
        // copy keeps every other field, and only the picture path gets a suffix that points to a
        // file the server does not serve.
        val broken = birthday.list!![0].let { it.copy(bottomImage = it.bottomImage + ".gone") }
        // Swaps the item in place in the list the adapter reads, so the row binds the broken
        // template.
        @Suppress("UNCHECKED_CAST")
        (birthday.list as MutableList<ItemHomeBean>)[0] = broken
        // the database is a singleton that would keep an earlier test's stored template
        MyDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val templateRow = rows.createViewHolder(clip.binding.recyclerClips, 0)
        rows.bindViewHolder(templateRow, 2)
        val templates = templateRow.binding.recyclerView
        (templates.adapter as BindingAdapter<*, *>).onItemToucherListener.onItemClick(templates, 0)
        // Waits while the state is 2, then expects it to fall back to 0 after the failed download.
        waitFor { broken.state != 2 }
        assertEquals(0, broken.state)
        assertTrue(MyDatabase.getInstance(main).templateDataDao.getTemplateById("tp1").isNullOrEmpty())
    }

    /** AI: the styles from index/aiModel; a style opens AiPictureActivity with its title, id and cover. */
    @Test
    fun aiTabListsTheModelsAndOpensOne() {
        val main = main()
        val ai = main.tab<AIPhotoFragment>()
        // The first bottom menu item selects the AI tab before its list is awaited.
        main.mBinding.bottomMenuBinding.menuLayoutFirst.performClick()
        waitFor { ai.viewModel.aiList.value != null }

        @Suppress("UNCHECKED_CAST")
        val list = ai.binding.recyclerView.adapter as BindingAdapter<ItemHomeBean, *>
        assertEquals(listOf("ai1", "ai2", "ai3"), list.items.map { it.id })
        // Once the list has loaded, the empty/error view is hidden.
        assertEquals(View.GONE, ai.binding.viewEmptyError.root.visibility)

        // Taps position 1, the second style (ai2); its title, id and cover must reach the started
        // activity.
        @Suppress("UNCHECKED_CAST")
        click(list as RecyclerView.Adapter<RecyclerView.ViewHolder>, 1)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AiPictureActivity::class.java.name, next.component!!.className)
        assertEquals("Ocean", next.getStringExtra("AIFilterTitle"))
        assertEquals("ai2", next.getStringExtra("AIFilterId"))
        assertEquals(base() + "files/img/ai2.png", next.getStringExtra("AIFilterUri"))
    }

    /** Material: sticker categories and a category's packs, template categories and a category's templates, the layouts. */
    @Test
    fun materialTabsShowTheCatalogue() {
        val main = main()
        val material = main.tab<MaterialFragment>()
        main.mBinding.bottomMenuBinding.menuLayoutThird.performClick()
        // The material tab's pages are, by index, stickers, templates and layouts.
        val sticker = material.fragments!![0] as StickerFragment
        val template = material.fragments!![1] as TemplateFragment
        val collage = material.fragments!![2] as CollageFragment
        // Four pages: one entry with an empty id, then the three sticker categories.
        waitFor { sticker.pageFragments.size == 4 }
        assertEquals(listOf("", "sc0", "sc1", "sc2"), sticker.viewModel.stickerList.value!!.map { it.id })
        // Page 2 of ["", "sc0", "sc1", "sc2"] is category sc1, whose two packs are expected below.
        sticker.binding.viewPager.setCurrentItem(2, false)
        val packs = sticker.pageFragments[2] as StickerPageFragment
        waitFor { packs.adapter?.itemCount == 2 }
        assertEquals(listOf("sp1", "sp2"), packs.adapter!!.items.map { it.id })
        // scrolled to the end, then pulled down: the list starts again at the first page
        packs.viewModel.loadMore()
        waitFor { packs.viewModel.loadMoreDone.value == true }
        // refreshDone is cleared first so that the next wait sees this refresh finish rather than
        // an earlier true.
        packs.viewModel.refreshDone.value = false
        packs.viewModel.refresh()
        waitFor { packs.viewModel.refreshDone.value == true }
        // After the refresh, the list again holds only the first page, not the first page plus the
        // loaded-more items.
        assertEquals(listOf("sp1", "sp2"), packs.adapter!!.items.map { it.id })

        material.binding.ivTemplate.performClick()
        waitFor { template.viewModel.templateCategories.value != null }
        assertEquals(listOf("tc0", "tc1", "tc2"), template.viewModel.templateCategories.value!!.map { it.id })
        template.binding.viewPager.setCurrentItem(1, false)
        // Picks the page fragment for tc1, index 1 of the categories, by its typeId argument,
        // because fragments for other categories may also be attached.
        val templates = main.supportFragmentManager.fragments.filterIsInstance<TemplateRvFragment>()
            .single { it.arguments!!.getString("typeId") == "tc1" }
        waitFor { templates.templateAdapter?.itemCount == 2 }
        assertEquals(listOf("tp1", "tp2"), templates.templateAdapter!!.items.map { it.id })

        material.binding.ivCanvas.performClick()
        waitFor { collage.binding.recyclerFirst.adapter != null }
        // Eight entries in the first layout list.
        assertEquals(8, collage.binding.recyclerFirst.adapter!!.itemCount)
        // The layout adapter shows one item for each entry of the view model's layout list.
        assertEquals(collage.viewModel.layoutList.value!!.size, collage.collageAdapter!!.itemCount)
    }

    /** Server down: every tab shows its error/empty state and the app stays up. */
    @Test
    fun tabsShowTheirErrorStateWhenTheServerIsDown() {
        // The shared server is stopped before the activity is built, so every request the tabs
        // make fails.
        server.stop(0)
        try {
            val main = main()
            val ai = main.tab<AIPhotoFragment>()
            main.mBinding.bottomMenuBinding.menuLayoutFirst.performClick()
            // Any value counts here, true or false, because it only shows that the failed load has
            // been handled.
            waitFor { ai.viewModel.isLoading.value != null }
            assertEquals(View.VISIBLE, ai.binding.viewEmptyError.root.visibility)

            val clip = main.tab<ClipFragment>()
            waitFor { clip.homeAdapter != null }
            // Without the server the home list keeps only the rows of type 4 and 0, against five
            // rows when the server answers.
            assertEquals(listOf(4, 0), clip.homeAdapter!!.items.map { it.type })

            val material = main.tab<MaterialFragment>()
            main.mBinding.bottomMenuBinding.menuLayoutThird.performClick()
            // Only the sticker page of the failed category list is attached, so single() finds
            // exactly one.
            val packs = main.tab<StickerPageFragment>()
            waitFor { packs.viewModel.emptyState.value == true }
            assertEquals(View.VISIBLE, packs.binding.emptyTemplateBinding.root.visibility)
            material.binding.ivTemplate.performClick()
            val template = material.fragments!![1] as TemplateFragment
            waitFor { template.viewModel.isLoading.value == true }
            assertEquals(View.VISIBLE, template.binding.emptyBinding.root.visibility)
        } finally {
            // Restarted on the same port whether or not the assertions passed, because the other
            // tests run in no fixed order and need it; the class's stopServer then stops this new
            // instance.
            server = ApiServer.start(PORT)
        }
    }
}
