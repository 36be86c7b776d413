/*
 * Walks a catalogue template from TemplateAllActivity through its download, TemplateEditActivity,
 * filling a slot and the save handoff to ImageSaveActivity, then checks the saved pixels.
 * openEditor resets two singletons and puts one test photo into the MediaStore with addPhoto. It
 * then opens a category page, taps the first template twice (download, then open) and builds the
 * editor from the recorded intent. fill, tapSlot and save then act on that editor in that order.
 * waitUntil advances the main looper with simulated time and fails the test after fifteen seconds.
 * Photos answers the album's query with a single image, whose bytes the resolver streams from the
 * cache file.
 */
package com.jalvavio

import android.app.ActivityManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalvavio.dialog.DownloadTipDialog
import com.jalvavio.dialog.SaveDraftDialog
import com.jalvavio.view.ImageSaveActivity
import com.jalvavio.view.TemplateAllActivity
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.view.TemplateRvFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mimeria.net.data.db.MyDatabase
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Template: a template from the catalogue is downloaded, opened in TemplateEditActivity, filled with a photo and saved. */
@RunWith(RobolectricTestRunner::class)
class TemplateTest {

    companion object {
        /**
         * As a class rule it wraps the whole class run, once rather than once per test.
         */
        @ClassRule @JvmField val server = ApiServerRule()

        /** One red photo with a blue left quarter in the MediaStore the albums read, served by [Photos]. */
        fun addPhoto() {
            val app = RuntimeEnvironment.getApplication()
            // A 40x30 red image whose left 10 pixels are blue. The blue quarter lets the pixel
            // checks tell left from right and so detect a flip or an exchange.
            File(app.cacheDir, "photo.png").outputStream().use {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                    .apply { Canvas(this).drawRect(0f, 0f, 10f, 30f, Paint().apply { color = Color.BLUE }) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // Registered under MediaStore.AUTHORITY, so the album's MediaStore queries reach
            // Photos.
            Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
            // Opening EXTERNAL_CONTENT_URI with id 1 appended, the row Photos returns, yields the
            // PNG written above.
            shadowOf(app.contentResolver).registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)) {
                File(app.cacheDir, "photo.png").inputStream()
            }
        }

        /** Runs the main looper, with time, until the condition holds (network answers, Glide, animations). */
        fun waitUntil(what: String, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (!condition()) {
                // The timeout is asserted inside the loop, so the failure names what was being
                // awaited instead of ending silently.
                assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
                // idleFor moves the looper clock on 50 ms as well as running due tasks, so delayed
                // posts such as animation frames come due. The real sleep lets background threads
                // progress.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
    }

    /**
     * Set by page() and read in openEditor, where the editor intent is taken from this activity's
     * shadow.
     */
    private lateinit var all: TemplateAllActivity

    /** The home row's "all" opens TemplateAllActivity on a category: its page, once listed. */
    private fun page(typeId: String): TemplateRvFragment {
        // defaultId picks the category page the activity shows.
        all = Robolectric.buildActivity(TemplateAllActivity::class.java, Intent().putExtra("defaultId", typeId)).setup().get()
        lateinit var page: TemplateRvFragment
        // A page counts only once its templates list is non-empty, so the page returned can be
        // tapped. page is assigned inside the condition when found.
        waitUntil("the $typeId page") {
            all.supportFragmentManager.fragments.filterIsInstance<TemplateRvFragment>()
                .firstOrNull { it.arguments?.getString("typeId") == typeId && !it.viewModel.templates.value.isNullOrEmpty() }
                ?.also { page = it } != null
        }
        return page
    }

    /**
     * Checks that tc1 lists tp1 and tp2 before tests rely on positions 0 and 1.
     */
    private fun birthdayPage() = page("tc1").also { assertEquals(listOf("tp1", "tp2"), it.viewModel.templates.value!!.map { t -> t.id }) }

    private fun tap(page: TemplateRvFragment, position: Int) {
        val list = page.binding.recyclerView
        // findViewHolderForAdapterPosition is null until layout has placed that row, so the wait
        // covers the list's pending layout.
        waitUntil("template $position shown") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The page's first template (Birthday's by default), downloaded and opened in its editor with the album listed. */
    private fun openEditor(typeId: String = "tc1", slots: Int = 1): TemplateEditActivity {
        // the database is a singleton that would keep an earlier test's stored template
        MyDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The photo is added before any page or editor exists, so the album's query finds it.
        addPhoto()
        val page = if (typeId == "tc1") birthdayPage() else page(typeId)
        // The id is read first because the downloaded files and the database row are named by it.
        val id = page.viewModel.templates.value!![0].id

        // state 0: a tap downloads it into filesDir/template and stores it
        tap(page, 0)
        // The same list entry is re-read on each pass until its state moves from 0 to 1.
        waitUntil("the download") { page.viewModel.templates.value!![0].state == 1 }
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "template")
        // File.length is 0 for a missing file, so each check covers both presence and content.
        assertTrue(File(dir, "bottomImage_$id.png").length() > 0 && File(dir, "coverImage_$id.png").length() > 0)
        assertNotNull(MyDatabase.getInstance(RuntimeEnvironment.getApplication()).templateDataDao.getTemplateById(id))

        // state 1: a tap opens the editor with the template
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*page.permissions)
        tap(page, 0)
        val next = shadowOf(all).nextStartedActivity
        assertEquals(TemplateEditActivity::class.java.name, next.component?.className)
        // Built from the recorded intent, the editor receives exactly the extras the page put in.
        val controller = Robolectric.buildActivity(TemplateEditActivity::class.java, next)
        // a phone with OpenGL ES 2.0, which the editor's GPU pipeline asks for; the view-model factory is a
        // singleton that would keep an earlier test's application, so it is made again for this one
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        // setup() takes the editor through create, start and resume.
        val editor = controller.setup().get()
        // The slot views and the album list arrive separately; slots lets templates with several
        // slots wait for all of them.
        waitUntil("the template's slot and the album") {
            editor.viewModel.imageViews.size == slots && !editor.viewModel.imageInfoList.value.isNullOrEmpty()
        }
        return editor
    }

    /** A tap on the slot (empty: the album opens for it; filled: its menu opens). */
    private fun tapSlot(editor: TemplateEditActivity, index: Int = 0) {
        // A down then an up at (1,1) in the slot's own coordinates is delivered straight to the
        // view, so no parent layout is needed.
        val slot = editor.viewModel.imageViews[index]
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) slot.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
    }

    /** The user taps the first slot, then the photo in the album once per slot to fill: it fills them in turn; then closes the album. */
    private fun fill(editor: TemplateEditActivity, slots: Int = 1) {
        tapSlot(editor)
        // selectedIndex 0 shows the first slot is the one the album will fill.
        assertEquals(0, editor.viewModel.selectedIndex)
        val album = editor.binding.rvImages
        waitUntil("the album's photo shown") { album.findViewHolderForAdapterPosition(0) != null }
        for (i in 0 until slots) {
            // Always position 0: the album holds one photo and each click fills the next slot, as
            // the wait on slot i checks.
            album.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            waitUntil("the photo in slot $i") { editor.viewModel.imageViews[i].getIsShowBitmap() }
        }
        // Id 1 is the row Photos returns, so the selection is the MediaStore photo.
        assertEquals(1L, editor.viewModel.selectedImages.value!![0]!!.id)
        // the album bar's confirm closes the album
        editor.binding.imageView4.performClick()
        // isEditable false shows that the album is closed.
        assertEquals(false, editor.viewModel.isEditable.value)
        // Runs what the close posted before anything is saved.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Save hands the rendered template to ImageSaveActivity: that picture. */
    private fun save(editor: TemplateEditActivity): Bitmap {
        var picture: Bitmap? = null
        // The observer is registered before the save click, and captures the rendered bitmap
        // posted under the bitmapSave key.
        LiveEventBus.get("bitmapSave", Bitmap::class.java).observeForever { picture = it }
        editor.binding.textView2.performClick()
        // peek leaves the intent queued, so the next line can take it with nextStartedActivity.
        waitUntil("the save screen") { shadowOf(editor).peekNextStartedActivity() != null && picture != null }
        assertEquals(ImageSaveActivity::class.java.name, shadowOf(editor).nextStartedActivity.component?.className)
        return picture!!
    }

    /**
     * Samples at fractions of width and height, so the checks hold at any saved size; at(0.5,
     * 0.35) on 600x800 reads pixel (300, 280).
     */
    private fun Bitmap.at(x: Double, y: Double) = getPixel((width * x).toInt(), (height * y).toInt())

    @Test
    fun templateIsDownloadedOpenedFilledWithAPhotoAndSaved() {
        val editor = openEditor()
        fill(editor)
        val saved = save(editor)
        // the picture has the template's 600x800 shape; its slot (0.1-0.9 across, 0.1-0.6 down) shows the photo
        // (blue left quarter), the template's own frame lies around it and the default watermark in its corner
        assertEquals(0.75f, saved.width.toFloat() / saved.height, 0.01f)
        assertEquals(Color.RED, saved.at(0.5, 0.35))
        // 0.15 lies just inside the slot's left edge at 0.1, where the photo's blue quarter shows;
        // the middle, 0.5, is red.
        assertEquals(Color.BLUE, saved.at(0.15, 0.35))
        // The three points lie left of, above and below the slot, all in the frame's colour.
        for ((x, y) in listOf(0.05 to 0.35, 0.5 to 0.05, 0.5 to 0.8)) assertEquals(Color.rgb(168, 68, 102), saved.at(x, y))
        // (0.85, 0.95) falls in the bottom-right corner.
        assertEquals(Color.rgb(221, 22, 217), saved.at(0.85, 0.95))
    }

    @Test
    fun confirmedSlotIsFlippedFromItsMenu() {
        val editor = openEditor()
        fill(editor)
        // the album's change is one step, which undo and redo put back
        editor.binding.imageView8.performClick()
        // imageView8 undoes the fill and empties the slot; imageView6 then redoes it.
        waitUntil("the slot emptied") { !editor.viewModel.imageViews[0].getIsShowBitmap() }
        editor.binding.imageView6.performClick()
        waitUntil("the photo back") { editor.viewModel.imageViews[0].getIsShowBitmap() }
        // a tap on the filled slot opens its menu: flip
        tapSlot(editor)
        // The tap now lands on a filled slot, so it shows imageMenuPop instead of the album.
        assertTrue(editor.imageMenuPop!!.isShowing)
        editor.imageMenuPop!!.binding.llFlip.performClick()
        val saved = save(editor)
        // After the flip the colours swap sides: red at 0.15 and blue at 0.85.
        assertEquals(Color.RED, saved.at(0.15, 0.35))
        assertEquals(Color.BLUE, saved.at(0.85, 0.35))
    }

    /** A slot's photo deleted from its menu comes back on undo (tp3, two slots, where the menu offers delete). */
    @Test
    fun deletedSlotPhotoComesBackOnUndo() {
        // tc2's first template has two slots; fill then fills only the first, by default.
        val editor = openEditor("tc2", 2)
        fill(editor)
        val slot = editor.viewModel.imageViews[0]
        tapSlot(editor)
        val menu = editor.imageMenuPop!!
        // isShown also needs every ancestor visible, so the delete item is really on screen.
        assertTrue(menu.isShowing && menu.binding.llDel.isShown)
        menu.binding.llDel.performClick()
        // The delete takes effect at once, with no wait.
        assertTrue(!slot.getIsShowBitmap())
        // imageView8 is the undo.
        editor.binding.imageView8.performClick()
        waitUntil("the photo back in the slot") { slot.getIsShowBitmap() }
        // The slot is drawn into a bitmap of its own laid-out size, and its centre must be the
        // photo's red.
        val shown = Bitmap.createBitmap(slot.width, slot.height, Bitmap.Config.ARGB_8888).also { slot.draw(Canvas(it)) }
        assertEquals(Color.RED, shown.getPixel(slot.width / 2, slot.height / 2))
    }

    /** tp3: the first slot, flipped, is exchanged from its menu with the second (a tap on it): the flip goes with its picture. */
    @Test
    fun flippedSlotIsExchangedFromItsMenu() {
        val editor = openEditor("tc2", 2)
        // Both slots get the photo, in turn.
        fill(editor, 2)
        tapSlot(editor)
        editor.imageMenuPop!!.binding.llFlip.performClick()
        // After the flip, exchange waits for a second slot, which the tap on slot 1 picks.
        editor.imageMenuPop!!.binding.llExchange.performClick()
        tapSlot(editor, 1)
        val saved = save(editor)
        // the slots lie 0.1-0.9 across, 0.07-0.47 and 0.53-0.93 down; the photo's blue quarter is on its left
        assertEquals(listOf(Color.BLUE, Color.RED), listOf(saved.at(0.15, 0.27), saved.at(0.85, 0.27)))
        assertEquals(listOf(Color.RED, Color.BLUE), listOf(saved.at(0.15, 0.73), saved.at(0.85, 0.73)))
    }

    @Test
    fun typedTextStandsOnTheSavedTemplate() {
        val editor = openEditor()
        fill(editor)
        // Position 3 of the bottom edit bar is clicked, and the idle lets its effect run before
        // text is typed.
        editor.binding.bottomEdit.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        editor.binding.stickerTextView.binding.stickerTextEditText.setText("HI")
        shadowOf(Looper.getMainLooper()).idle()
        editor.binding.stickerTextView.binding.stickerTextImageTwo.performClick()
        val saved = save(editor)
        // white letters: nothing else in the template is white
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        // More than 20 pixels exactly white means the typed letters were drawn, not a stray pixel.
        assertTrue(pixels.count { it == Color.WHITE } > 20)
    }

    /** Left by its back arrow: drafts hold one photo, so the sheet offers no "Save draft" (that saved nothing), only leaving. */
    @Test
    fun leavingTheTemplateOffersNoDraft() {
        val editor = openEditor()
        // imageView3 is the back arrow. The idle lets the sheet's transaction commit, so it can be
        // found by its tag.
        editor.binding.imageView3.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = editor.supportFragmentManager.findFragmentByTag("cancelTemplateEdit") as SaveDraftDialog
        assertEquals(View.GONE, sheet.mBinding.tvDiscard.visibility)
        sheet.mBinding.confirmText.performClick()
        // isFinishing is true once finish() has been called on the editor.
        assertTrue(editor.isFinishing)
    }

    @Test
    fun vipTemplateAsksForAnAdOrVipInsteadOfDownloading() {
        val page = birthdayPage()
        // Position 1 is tp2.
        tap(page, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.childFragmentManager.findFragmentByTag("lookAdDownload") is DownloadTipDialog)
        // Its state stays 3, and no download starts.
        assertEquals(3, page.viewModel.templates.value!![1].state)
        // Null or empty both count as no tp2 row stored.
        assertTrue(MyDatabase.getInstance(RuntimeEnvironment.getApplication()).templateDataDao.getTemplateById("tp2").isNullOrEmpty())
    }
}

/** The MediaStore as the albums query it: one image, id 1 (its bytes come from the resolver's stream for its uri). */
class Photos : ContentProvider() {
    /**
     * Read on each call, so the size and path reflect the file addPhoto wrote.
     */
    private val photo get() = File(context!!.cacheDir, "photo.png")
    override fun onCreate() = true
    /**
     * Every query gets the same single row, whatever its uri, projection, selection or sort: id 1,
     * in bucket Camera with bucket id 7.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.TITLE)).apply { addRow(arrayOf<Any>(1, "photo.png", photo.length(), photo.path, "Camera", 7L, "photo")) }
    override fun getType(uri: Uri) = "image/png"
    /**
     * Writes are refused: insert returns null, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
