package com.jalvavio

import android.app.Activity
import android.app.ActivityManager
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import app.sticker.DrawableSticker
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import com.jalvavio.view.PictureActivity
import com.jalvavio.view.StickerRvFragment
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.util.concurrent.CountDownLatch
import com.bumptech.glide.Glide
import android.graphics.Paint
import com.jalvavio.dialog.SaveDraftDialog
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageSaveActivity
import com.jalvavio.view.LongChartActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.MorePictureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The multi-photo jobs: photos picked in MorePictureActivity go, by its ChooseType extra, to the
 * grid collage, the free collage or the long image, and each saves through
 * ImageSaveActivity into the album.
 */
@RunWith(RobolectricTestRunner::class)
class CollageTest {

    private lateinit var media: Album
    private val editors = mutableListOf<ActivityController<*>>()

    /** The editors left, so that none takes a later test's photos or undo steps. */
    @After
    fun leave() = editors.forEach { it.destroy() }

    @Before
    fun album() {
        media = Album.install(9)
        media.addPhoto(Color.RED, 120, 90)
        media.addPhoto(Color.BLUE, 90, 120)
        // the image loader's caches and the gallery tool's sticky pick outlive a test in this JVM
        Glide.tearDown()
        LiveEventBus.get("listChooseImageInfo", ImageData::class.java).post(ImageData(0L, "", mutableListOf()))
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Opens the picker with the extras the home screen sends, once it lists the album's photos. */
    private fun picker(extras: Intent): MorePictureActivity {
        // on a device the picker's create and start run in one message, so its album query (which
        // pre-selects the photos the editor hands on at start) answers after the start
        val started = CountDownLatch(1).also { media.gate = it }
        val picker = Robolectric.buildActivity(MorePictureActivity::class.java, extras).setup().get()
        started.countDown()
        media.gate = null
        idleUntil { picker.binding.thirdRecycler.childCount == media.rows.size }
        return picker
    }

    /** Taps every photo and "next"; returns the editor's intent. */
    private fun pick(picker: MorePictureActivity): Intent {
        for (i in 0 until media.rows.size) picker.binding.thirdRecycler.getChildAt(i).performClick()
        assertEquals(media.rows.size, picker.viewModel.selectedImageList.value!!.size)
        picker.binding.thirdTitle.performClick()
        assertTrue(picker.isFinishing)
        return shadowOf(picker).nextStartedActivity
    }

    private fun pick(chooseType: String) = pick(picker(Intent().putExtra("ChooseType", chooseType)))

    /** Starts an editor on a phone with OpenGL ES 2.0, which the editors' GPU pipeline asks for. */
    private fun <T : Activity> editor(cls: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(cls, intent)
        for (context in listOf(RuntimeEnvironment.getApplication(), controller.get()))
            shadowOf(context.getSystemService(ActivityManager::class.java))
                .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        return controller.setup().also { editors.add(it) }.get()
    }

    /** The photo colour at a point ("red", "blue", "green", "yellow", "magenta" or "white"), or "other". */
    private fun Bitmap.at(x: Int = width / 2, y: Int = height / 2) = getPixel(x, y).let { pixel ->
        val rgb = listOf(Color.red(pixel), Color.green(pixel), Color.blue(pixel)).joinToString("") { if (it > 200) "1" else if (it < 60) "0" else "?" }
        mapOf("100" to "red", "001" to "blue", "010" to "green", "110" to "yellow", "101" to "magenta", "111" to "white")[rgb] ?: "other"
    }

    /** The save screen writes the picture into the album as a JPEG of the canvas' size; returns it. */
    private fun saveScreen(intent: Intent, width: Int, height: Int): Bitmap {
        assertEquals(ImageSaveActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(ImageSaveActivity::class.java, intent).setup()
        val save = screen.get()
        idleUntil { save.viewModel.sharing.value == true }
        // left, so that it saves no later test's picture
        screen.destroy()
        val uri = save.viewModel.imageUri!!
        assertEquals("image/jpeg", media.rows[ContentUris.parseId(uri).toInt() - 1][MediaStore.MediaColumns.MIME_TYPE])
        val saved = media.file(uri).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(listOf(width, height), listOf(saved.width, saved.height))
        return saved
    }

    /** Grid collage: the photos fill the hollows of the first two-photo layout (side by side), then save. */
    @Test
    fun gridCollagePlacesThePhotosInTheLayoutAndSaves() {
        val next = pick("ChooseTypeCollage")
        assertEquals(MoreImageEditActivity::class.java.name, next.component?.className)

        val editor = editor(MoreImageEditActivity::class.java, next)
        idleUntil { editor.jigsawView.pictureModelList.size == 2 }
        val pictures = editor.jigsawView.pictureModelList
        assertEquals(listOf("red", "blue"), pictures.map { it.bitmapPicture.at() })
        assertEquals(listOf(0f, editor.jigsawView.width / 2f), pictures.map { it.hollowModel.hollowX })
        // tool Canvas with no cell chosen opens on the first, and its confirm closes it
        editor.binding.textLayout.recyclerView.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, editor.binding.canvasView.visibility)
        editor.binding.canvasView.binding.eraserButton.performClick()

        editor.binding.firstLabel.performClick()
        val canvas = editor.binding.firstFrame
        val saved = saveScreen(shadowOf(editor).nextStartedActivity, canvas.width, canvas.height)
        assertEquals(listOf("red", "blue"), listOf(saved.at(saved.width / 4), saved.at(saved.width * 3 / 4)))
    }

    /** Grid collage from a home layout row ("2_1"): "next" waits for exactly two photos, and the editor opens that layout. */
    @Test
    fun layoutRowTakesItsCountAndOpensItsLayout() {
        val picker = picker(Intent().putExtra("ChooseType", "ChooseTypeCollage").putExtra("defaultId", "2_1"))
        val photos = picker.binding.thirdRecycler
        photos.getChildAt(0).performClick()
        picker.binding.thirdTitle.performClick()
        assertTrue(!picker.isFinishing && shadowOf(picker).peekNextStartedActivity() == null)
        photos.getChildAt(1).performClick()
        picker.binding.thirdTitle.performClick()
        val next = shadowOf(picker).nextStartedActivity
        assertEquals("2_1", next.getStringExtra("defaultId"))

        val editor = editor(MoreImageEditActivity::class.java, next)
        idleUntil { editor.binding.layoutBorderView.layoutPosition == 1 }
        // layout 2_1 puts one photo above the other
        assertEquals(listOf(0f, editor.jigsawView.height / 2f), editor.jigsawView.pictureModelList.map { it.hollowModel.hollowY })
    }

    /** The layout tool, then the second layout of the list, saved. */
    private fun secondLayout(editor: MoreImageEditActivity) {
        val layouts = editor.binding.layoutBorderView
        editor.binding.textLayout.recyclerView.getChildAt(1).performClick()
        idleUntil { layouts.binding.borderRecyclerView.childCount > 1 }
        layouts.binding.borderRecyclerView.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        layouts.binding.ivSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Grid collage: a layout change undone puts the photos back side by side; redone, one above the other; a rotation undone and redone keeps the rows. */
    @Test
    fun layoutChangeIsUndoneAndRedone() {
        val editor = editor(MoreImageEditActivity::class.java, pick("ChooseTypeCollage"))
        idleUntil { editor.jigsawView.pictureModelList.size == 2 }
        secondLayout(editor)
        // the collage as drawn: its top left, top right and bottom left quarters
        fun shown(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            val v = editor.jigsawView
            val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
            return listOf(b.at(b.width / 4, b.height / 4), b.at(b.width * 3 / 4, b.height / 4), b.at(b.width / 4, b.height * 3 / 4))
        }
        assertEquals(listOf("red", "red", "blue"), shown())
        editor.binding.iconSeven.performClick()
        assertEquals(listOf("red", "blue", "red"), shown())
        editor.binding.iconFour.performClick()
        assertEquals(listOf("red", "red", "blue"), shown())
        // a turn in the Rotate panel, which shrinks the canvas while open, undone and redone at the collage's size
        val tools = editor.binding.textLayout.recyclerView.apply { scrollToPosition(12) }
        shadowOf(Looper.getMainLooper()).idle()
        tools.findViewHolderForAdapterPosition(12)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        editor.binding.rotateView.binding.rotationTextThree.performClick()
        editor.binding.rotateView.binding.rotationImageTwo.performClick()
        editor.binding.iconSeven.performClick()
        assertEquals(listOf("red", "red", "blue"), shown())
        editor.binding.iconFour.performClick()
        assertEquals(listOf("red", "red", "blue"), shown())
    }

    /** Grid collage with five photos: after a change to the rows layout each photo fills its own row in the saved picture. */
    @Test
    fun fivePhotosFillTheCellsOfTheLayoutTheyAreChangedTo() {
        media.addPhoto(Color.GREEN, 200, 100)
        media.addPhoto(Color.YELLOW, 100, 200)
        media.addPhoto(Color.MAGENTA, 150, 150)
        val editor = editor(MoreImageEditActivity::class.java, pick("ChooseTypeCollage"))
        idleUntil { editor.jigsawView.pictureModelList.size == 5 }
        val layouts = editor.binding.layoutBorderView
        assertTrue(layouts.layoutList.size == 24 && layouts.layoutList.none { it.icon == -1 })

        secondLayout(editor)
        val pictures = editor.jigsawView.pictureModelList
        // layout 5_1 stacks five rows of the collage's width
        assertEquals(List(5) { editor.jigsawView.width.toFloat() }, pictures.map { it.hollowModel.width })

        editor.binding.firstLabel.performClick()
        val canvas = editor.binding.firstFrame
        val saved = saveScreen(shadowOf(editor).nextStartedActivity, canvas.width, canvas.height)
        val colours = pictures.map { it.bitmapPicture.at() }
        assertEquals(setOf("red", "blue", "green", "yellow", "magenta"), colours.toSet())
        pictures.forEachIndexed { i, picture ->
            val cell = picture.hollowModel
            val left = editor.jigsawView.left + cell.hollowX.toInt() + 4
            val top = editor.jigsawView.top + cell.hollowY.toInt() + 4
            val shown = (0..6).flatMap { a -> (0..6).map { b -> saved.at(left + a * (cell.width.toInt() - 9) / 6, top + b * (cell.height.toInt() - 9) / 6) } }
            assertEquals(listOf(colours[i]), shown.distinct())
        }
    }

    /** Grid collage left by its back arrow: drafts hold one photo, so the sheet offers no "Save draft" (that saved nothing), only leaving. */
    @Test
    fun leavingTheGridCollageOffersNoDraft() {
        val editor = editor(MoreImageEditActivity::class.java, pick("ChooseTypeCollage"))
        editor.binding.iconThree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = editor.supportFragmentManager.findFragmentByTag("cancelMoreImageEdit") as SaveDraftDialog
        assertEquals(View.GONE, sheet.mBinding.tvDiscard.visibility)
        sheet.mBinding.confirmText.performClick()
        assertTrue(editor.isFinishing)
    }

    /** Free collage: each photo becomes a sticker on the free canvas, then save. */
    @Test
    fun freeCollagePutsEachPhotoOnTheCanvasAndSaves() {
        val next = pick("ChooseTypeFreePuzzle")
        assertEquals(FreePuzzleActivity::class.java.name, next.component?.className)

        val editor = editor(FreePuzzleActivity::class.java, next)
        idleUntil { editor.viewModel.bitmaps.size == 2 }
        assertEquals(2, editor.binding.stickerViewOne.stickers.size)

        editor.binding.textViewOne.performClick()
        val canvas = editor.binding.leftFrameLayout
        val saved = saveScreen(shadowOf(editor).nextStartedActivity, canvas.width, canvas.height)
        val shown = (0 until saved.width step 4).flatMap { x -> (0 until saved.height step 4).map { y -> saved.at(x, y) } }
        assertTrue(shown.containsAll(listOf("red", "blue")))
    }

    /** Free collage, tool Gallery: the photo added stands on the canvas; undo takes the album back to its two photos, also in the saved picture. */
    @Test
    fun freeCollagePhotoAddedFromTheGalleryIsUndone() {
        val editor = editor(FreePuzzleActivity::class.java, pick("ChooseTypeFreePuzzle"))
        idleUntil { editor.viewModel.bitmaps.size == 2 }
        media.addPhoto(Color.GREEN, 100, 100)
        editor.binding.bottomEditBinding.recyclerView.getChildAt(0).performClick()
        val picker = picker(shadowOf(editor).nextStartedActivity)
        picker.binding.thirdRecycler.getChildAt(2).performClick()
        picker.binding.thirdTitle.performClick()
        idleUntil { editor.viewModel.bitmaps.any { it.at() == "green" } }
        editor.binding.imageViewSix.performClick()
        idleUntil { editor.binding.stickerViewOne.stickers.size == 2 }

        editor.binding.textViewOne.performClick()
        val saved = saveScreen(shadowOf(editor).nextStartedActivity, editor.binding.leftFrameLayout.width, editor.binding.leftFrameLayout.height)
        val shown = (0 until saved.width step 4).flatMap { x -> (0 until saved.height step 4).map { y -> saved.at(x, y) } }
        assertEquals(listOf(true, true, false), listOf("red", "blue", "green").map { it in shown })
    }

    /** Free collage, tool Gallery: the album picked again in another order keeps each photo on its own sticker. */
    @Test
    fun freeCollageReorderedFromTheGalleryKeepsEachPhotoOnItsSticker() {
        media.addPhoto(Color.GREEN, 100, 100)
        val editor = editor(FreePuzzleActivity::class.java, pick("ChooseTypeFreePuzzle"))
        idleUntil { editor.viewModel.bitmaps.size == 3 }
        editor.binding.bottomEditBinding.recyclerView.getChildAt(0).performClick()
        val picker = picker(shadowOf(editor).nextStartedActivity)
        // red and blue taken off the front and picked again: green, red, blue
        repeat(2) {
            picker.binding.secondRecycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageChoose).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        picker.binding.thirdRecycler.getChildAt(0).performClick()
        picker.binding.thirdRecycler.getChildAt(1).performClick()
        picker.binding.thirdTitle.performClick()
        idleUntil { editor.viewModel.bitmaps.map { it.at() } == listOf("green", "red", "blue") }
        val stickers = editor.binding.stickerViewOne.stickers.filterIsInstance<DrawableSticker>()
        assertEquals(listOf("green", "red", "blue"), stickers.sortedBy { it.position }.map { (it.drawable as BitmapDrawable).bitmap.at() })
    }

    /** Free collage, tool Frame before any filter has rendered a preview: the frame's mask, fitted to the first photo's shape, stands in the saved picture. */
    @Test
    fun freeCollageFrameStandsInTheSavedPicture() {
        val editor = editor(FreePuzzleActivity::class.java, pick("ChooseTypeFreePuzzle"))
        idleUntil { editor.viewModel.bitmaps.size == 2 }
        val tools = editor.binding.bottomEditBinding.recyclerView.apply { scrollToPosition(8) }
        shadowOf(Looper.getMainLooper()).idle()
        tools.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        editor.binding.frameView.binding.frameRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleUntil { editor.binding.maskView.bitmap != null }
        editor.binding.frameView.binding.ivSave.performClick()

        editor.binding.textViewOne.performClick()
        val saved = saveScreen(shadowOf(editor).nextStartedActivity, editor.binding.leftFrameLayout.width, editor.binding.leftFrameLayout.height)
        // the mask's white band at the left, its opening in the middle showing both photos
        assertEquals(listOf("white", "red", "blue"), listOf(saved.at(20), saved.at(saved.width * 3 / 8), saved.at(saved.width * 5 / 8)))
    }

    /** Long image: the photos are stitched one under the other, then side by side, each saved. */
    @Test
    fun longImageStacksThePhotosAndSaves() {
        val next = pick("ChooseTypeLongChart")
        assertEquals(LongChartActivity::class.java.name, next.component?.className)

        val editor = editor(LongChartActivity::class.java, next)
        idleUntil { editor.stitchView?.items?.size == 2 }
        val (first, second) = editor.stitchView!!.items
        assertEquals(listOf("red", "blue"), listOf(first.bitmap!!.at(), second.bitmap!!.at()))
        assertEquals(first.bottom, second.top)

        editor.binding.textView2.performClick()
        idleUntil { shadowOf(editor).peekNextStartedActivity() != null }
        // the stitch from its first photo's top to its last photo's bottom
        val saved = saveScreen(shadowOf(editor).nextStartedActivity, editor.binding.frameLayout2.width, second.bottom - editor.stitchView!!.padding)
        assertEquals(listOf("red", "blue"), listOf(saved.at(y = saved.height / 4), saved.at(y = saved.height * 3 / 4)))
        // the photos stand in the middle: as much room on their left as on their right
        val red = (0 until saved.width).filter { saved.at(it, saved.height / 4) == "red" }
        assertEquals(red.first().toFloat(), (saved.width - 1 - red.last()).toFloat(), 2f)
        assertEquals("white", saved.at(2, saved.height / 4))

        // Horizontal: the picture is as high as the photos, with no band under them
        editor.binding.textView.performClick()
        idleUntil { editor.stitchView!!.items[1].let { it.top == 0 && it.left > 0 } }
        editor.binding.textView2.performClick()
        idleUntil { shadowOf(editor).peekNextStartedActivity() != null }
        val wide = saveScreen(shadowOf(editor).nextStartedActivity, editor.stitchView!!.getEndX(), editor.stitchView!!.height)
        assertEquals(listOf("red", "blue"), listOf(wide.at(wide.width / 4, wide.height - 2), wide.at(wide.width * 7 / 8, wide.height - 2)))
    }

    /** Taps cell [index] of the collage; returns the cell's menu. */
    private fun menu(editor: MoreImageEditActivity, index: Int) = editor.jigsawView.pictureModelList[index].hollowModel.let { cell ->
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            editor.jigsawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.hollowX + cell.width / 2, cell.hollowY + cell.height / 2, 0))
        editor.imageMenuPop!!
    }

    /** Grid collage, tool Sticker: a downloaded pack's sticker tapped in the panel stands on the collage and in the saved picture. */
    @Test
    fun stickerFromTheToolShowsInTheSavedPicture() {
        val pack = File(RuntimeEnvironment.getApplication().filesDir, "stickerPage/JalvaVio_p1").apply { mkdirs() }
        File(pack, "1.webp").outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.WEBP, 100, it) }
        MyDatabase.getInstance(RuntimeEnvironment.getApplication()).stickerDownloadDao.insert(StickerDownloadBean("p1", "pack", pack.path, 1))
        val editor = editor(MoreImageEditActivity::class.java, pick("ChooseTypeCollage"))
        idleUntil { editor.jigsawView.pictureModelList.size == 2 }
        editor.binding.textLayout.recyclerView.getChildAt(4).performClick()
        val panel = editor.binding.widgetStickerView
        idleUntil { panel.fragments.size == 2 }
        // the pack's tab
        panel.binding.stickerPager.setCurrentItem(1, false)
        idleUntil { (panel.fragments[1] as StickerRvFragment).adapter?.itemCount == 1 }
        val page = (panel.fragments[1] as StickerRvFragment).mBinding.recyclerView
        (page.adapter as BindingAdapter<*, *>).onItemToucherListener.onItemClick(page, 0)
        idleUntil { editor.stickerFrame.stickers.size == 1 }

        editor.binding.firstLabel.performClick()
        val saved = saveScreen(shadowOf(editor).nextStartedActivity, editor.binding.firstFrame.width, editor.binding.firstFrame.height)
        assertTrue((0 until saved.width step 4).any { x -> (0 until saved.height step 4).any { y -> saved.at(x, y) == "green" } })
    }

    /** Grid collage, a cell's menu -> Crop -> 16:9: the cell shows the cropped band of its photo, without the photo's green top; undo and redo act on that cell. */
    @Test
    fun cellCropOf16To9ChangesThatCell() {
        // a red photo with a green top band, picked with the blue one
        media.addPhoto(Color.RED, 120, 90) { drawRect(0f, 0f, 120f, 15f, Paint().apply { color = Color.GREEN }) }
        val picker = picker(Intent().putExtra("ChooseType", "ChooseTypeCollage"))
        for (i in listOf(2, 1)) picker.binding.thirdRecycler.getChildAt(i).performClick()
        picker.binding.thirdTitle.performClick()
        val editor = editor(MoreImageEditActivity::class.java, shadowOf(picker).nextStartedActivity)
        idleUntil { editor.jigsawView.pictureModelList.size == 2 }
        assertEquals("green", editor.jigsawView.pictureModelList[0].bitmapPicture.at(y = 2))
        menu(editor, 0).binding.llCrop.performClick()
        val crop = editor.binding.imageCropView
        // the crop view's frame, drawn by the screen's traversal, lays out its clip rectangle
        crop.viewTreeObserver.addOnPreDrawListener { crop.binding.cropView.draw(Canvas(Bitmap.createBitmap(crop.width, crop.height, Bitmap.Config.ARGB_8888))); true }
        idleUntil { crop.binding.cropView.clipRect != null && crop.binding.recyclerView.childCount > 3 }
        crop.binding.recyclerView.getChildAt(3).performClick()
        crop.binding.imageViewSecond.performClick()
        idleUntil { editor.jigsawView.pictureModelList[0].bitmapPicture.run { width > 2 * height } }
        // the other cell's crop opened and cancelled; undo gives the first cell its whole photo back, redo crops it again
        menu(editor, 1).binding.llCrop.performClick()
        idleUntil { crop.position == 1 }
        crop.binding.imageViewFirst.performClick()
        fun tops() = editor.jigsawView.let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) } }
            .let { listOf(it.at(it.width / 4, 2), it.at(it.width * 3 / 4, 2)) }
        editor.binding.iconSeven.performClick()
        idleUntil { tops() == listOf("green", "blue") }
        editor.binding.iconFour.performClick()
        idleUntil { tops() == listOf("red", "blue") }

        editor.binding.firstLabel.performClick()
        val saved = saveScreen(shadowOf(editor).nextStartedActivity, editor.binding.firstFrame.width, editor.binding.firstFrame.height)
        val top = editor.jigsawView.top + 4
        assertEquals(listOf("red", "blue"), listOf(saved.at(saved.width / 4, top), saved.at(saved.width * 3 / 4, top)))
    }

    /** Grid collage, a cell's menu -> Crop -> 9:16 on a portrait photo: the crop keeps the photo's middle, inside the photo (it stood left of it and ran past its bottom). */
    @Test
    fun cellCropOf9To16OnAPortraitPhotoKeepsItsMiddle() {
        // a red portrait photo with a green left band, picked with the blue one
        media.addPhoto(Color.RED, 300, 400) { drawRect(0f, 0f, 50f, 400f, Paint().apply { color = Color.GREEN }) }
        val picker = picker(Intent().putExtra("ChooseType", "ChooseTypeCollage"))
        for (i in listOf(2, 1)) picker.binding.thirdRecycler.getChildAt(i).performClick()
        picker.binding.thirdTitle.performClick()
        val editor = editor(MoreImageEditActivity::class.java, shadowOf(picker).nextStartedActivity)
        idleUntil { editor.jigsawView.pictureModelList.size == 2 }
        menu(editor, 0).binding.llCrop.performClick()
        val crop = editor.binding.imageCropView
        crop.viewTreeObserver.addOnPreDrawListener { crop.binding.cropView.draw(Canvas(Bitmap.createBitmap(crop.width, crop.height, Bitmap.Config.ARGB_8888))); true }
        idleUntil { crop.binding.cropView.clipRect != null && crop.binding.recyclerView.childCount > 4 }
        crop.binding.recyclerView.getChildAt(4).performClick()
        crop.binding.imageViewSecond.performClick()
        idleUntil { editor.jigsawView.pictureModelList[0].bitmapPicture.run { height > 2 * width } }
        assertEquals(listOf("red", "red"), editor.jigsawView.pictureModelList[0].bitmapPicture.run { listOf(at(0, 0), at(width - 1, height - 1)) })
    }

    /** Grid collage, a cell's menu -> Replace with a new photo, then tool Gallery picking the replaced photo again: every photo draws and saves. */
    @Test
    fun replaceThenRepickSaves() {
        val editor = editor(MoreImageEditActivity::class.java, pick("ChooseTypeCollage"))
        idleUntil { editor.jigsawView.pictureModelList.size == 2 }
        media.addPhoto(Color.GREEN, 100, 100)
        val red = editor.bitmapList[0]
        menu(editor, 0).binding.llReplace.performClick()
        val photos = Robolectric.buildActivity(PictureActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        idleUntil { photos.binding.stickerList.childCount == 3 }
        photos.binding.stickerList.getChildAt(2).performClick()
        idleUntil { editor.jigsawView.pictureModelList[0].bitmapPicture.at() == "green" }
        // the image loader still holds the replaced photo and hands it to its next load
        assertFalse(red.isRecycled)

        editor.binding.textLayout.recyclerView.getChildAt(0).performClick()
        val picker = picker(shadowOf(editor).nextStartedActivity)
        // the collage's photos come picked; the red one is picked again
        idleUntil { picker.viewModel.selectedImageList.value?.size == 2 }
        picker.binding.thirdRecycler.getChildAt(0).performClick()
        picker.binding.thirdTitle.performClick()
        idleUntil { editor.jigsawView.pictureModelList.size == 3 }
        editor.binding.firstLabel.performClick()
        val saved = saveScreen(shadowOf(editor).nextStartedActivity, editor.binding.firstFrame.width, editor.binding.firstFrame.height)
        val shown = (0 until saved.width step 4).flatMap { x -> (0 until saved.height step 4).map { y -> saved.at(x, y) } }
        assertTrue(shown.containsAll(listOf("red", "blue", "green")))
    }
}
