package com.jalvavio

import android.os.Looper
import androidx.lifecycle.LiveData
import app.viewmodel.coroutines.ClipHomeDataCollector
import com.jalvavio.viewmodel.AIPhotoViewModel
import com.jalvavio.viewmodel.ClipViewModel
import com.jalvavio.viewmodel.StickerPageViewModel
import com.mimeria.net.data.HomeListBean
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * The main screen's catalogues through ApiClient's signed requests, from the API server stand-in on
 * this machine (surefire sets api.base.url to it).
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    companion object {
        private const val PORT = 18765
        private lateinit var server: HttpServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServer.start(PORT)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    /** Runs the main looper until the network answer has been posted to the LiveData. */
    private fun <T> await(live: LiveData<T>): T {
        val end = System.currentTimeMillis() + 10_000
        while (live.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return live.value!!
    }

    @Test
    fun homeRowsAndBannerComeFromTheCatalogue() {
        val viewModel = ClipViewModel(RuntimeEnvironment.getApplication())
        val rows = mutableListOf<HomeListBean>()
        runBlocking { ClipHomeDataCollector(viewModel, rows).collect() }

        // type 2 rows are the template categories the catalogue marks for home, each with its templates
        assertEquals(listOf("Birthday", "Travel"), rows.map { it.name })
        assertEquals(listOf("tp1", "tp2"), rows[0].list!!.map { it.itemId })
        // the banner row goes to bannerList, opening a filter and an effect
        assertEquals(listOf("f1", "e1"), viewModel.bannerList.value!!.map { it.itemId })
    }

    @Test
    fun aiTabListsTheModels() {
        val viewModel = AIPhotoViewModel(RuntimeEnvironment.getApplication())
        viewModel.myInitAiFilter()

        assertEquals(listOf("ai1", "ai2", "ai3"), await(viewModel.aiList).map { it.id })
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun stickerTabListsTheCategorysPacks() {
        val viewModel = StickerPageViewModel(RuntimeEnvironment.getApplication())
        viewModel.categoryId.value = "sc2"
        viewModel.refresh()

        assertTrue(await(viewModel.refreshDone))
        assertEquals(listOf("sp3", "sp4"), await(viewModel.downloadList).map { it.id })
        assertEquals(false, await(viewModel.hasNextPage))
    }

    @Test
    fun stickerTabShowsItsEmptyStateWhenTheServerIsDown() {
        server.stop(0)
        try {
            val viewModel = StickerPageViewModel(RuntimeEnvironment.getApplication())
            viewModel.refresh()

            assertEquals(false, await(viewModel.refreshDone))
            assertEquals(true, viewModel.emptyState.value)
        } finally {
            server = ApiServer.start(PORT)
        }
    }
}
