package com.jalvavio

import android.app.ActivityManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.ConfigurationInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import android.content.pm.PackageInfo
import app.image.bitmap.BitmapUtils
import com.jalvavio.dialog.StickerPageDetailsDialog
import com.jalvavio.dialog.StickerPageDelTipDialog
import com.jalvavio.manager.emoji.StickerContentProvider
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.view.MainActivity
import com.jalvavio.view.PictureActivity
import com.jalvavio.view.StickerAllActivity
import com.jalvavio.view.StickerFragment
import com.jalvavio.view.StickerPageFragment
import com.jalvavio.view.PictureStickerActivity
import com.jalvavio.view.StickerSaveActivity
import com.jalvavio.view.StickerSettingActivity
import com.jalvavio.view.StickerVideoActivity
import com.jalvavio.view.StickerVideoEditActivity
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import com.jalvavio.view.StickerRvFragment
import com.bumptech.glide.Glide
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
import java.io.File
import java.time.Duration

/** The sticker jobs: a custom sticker cut out of a photo, the video sticker editor, the sticker store. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerTest {

    /** The phone's album: rows answer the projection asked for, as MediaStore does; bytes are files. */
    class Album : ContentProvider() {
        val rows = mutableListOf<Pair<Uri, Map<String, Any?>>>()
        private fun file(uri: Uri) = File(context!!.cacheDir, "album_${ContentUris.parseId(uri)}")
        override fun onCreate() = true
        override fun getType(uri: Uri) = null
        override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(projection).apply { rows.filter { it.first == uri }.forEach { row -> addRow(projection!!.map { row.second.getValue(it) }) } }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        /** Adds a file under [table] with the columns MediaStore has for it; returns its file. */
        fun add(table: Uri, name: String, extra: Map<String, Any?>): File {
            val id = rows.size + 1L
            val uri = ContentUris.withAppendedId(table, id)
            val file = file(uri)
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            rows.add(table to mapOf(MediaStore.MediaColumns._ID to id, MediaStore.MediaColumns.DISPLAY_NAME to name,
                MediaStore.MediaColumns.SIZE to 1L, MediaStore.MediaColumns.DATA to file.path, MediaStore.MediaColumns.TITLE to name,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to "Camera", MediaStore.MediaColumns.BUCKET_ID to 1L,
                MediaStore.MediaColumns.DATE_ADDED to 0L, MediaStore.MediaColumns.WIDTH to 64, MediaStore.MediaColumns.HEIGHT to 64,
                MediaStore.MediaColumns.ORIENTATION to 0) + extra)
            return file
        }
    }

    private lateinit var album: Album

    @Before
    fun album() {
        album = Robolectric.buildContentProvider(Album::class.java).create("media").get()
        // the app's database and the image loader's caches outlive a test in this JVM
        MyDatabase.getInstance(RuntimeEnvironment.getApplication()).stickerDownloadDao.clear()
        Glide.tearDown()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Taps item [position] of a list through its adapter's click listener. */
    private fun tap(list: RecyclerView, position: Int) =
        (list.adapter as BindingAdapter<*, *>).onItemToucherListener.onItemClick(list, position)

    /** Own sticker: photo picked in "my sticker" → cut out in StickerCropView → saved as a new pack of my stickers. */
    @Test
    fun photoIsCutOutAndSavedAsMySticker() {
        // a red disc on a white ground: the cut-out keeps the disc and drops the ground
        val photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 0 until 64) for (y in 0 until 64) if ((x - 32) * (x - 32) + (y - 32) * (y - 32) < 18 * 18)
                setPixel(x, y, Color.RED)
        }
        album.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "photo.png", emptyMap()).outputStream()
            .use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val picker = Robolectric.buildActivity(PictureStickerActivity::class.java).setup().get()
        val grid = picker.binding.stickerList
        idleUntil { grid.childCount == 2 }
        grid.getChildAt(1).performClick()
        val next = shadowOf(picker).nextStartedActivity
        assertEquals(CreateStickerActivity::class.java.name, next.component?.className)

        val controller = Robolectric.buildActivity(CreateStickerActivity::class.java, next)
        // a phone with OpenGL ES 2.0, which the sticker background view asks for
        shadowOf(controller.get().getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val editor = controller.setup().get()
        val crop = editor.binding.stickerCropView
        idleUntil { crop.sourceBitmap != null && editor.bitmap != null }
        // tool 1 "crop" opens the crop view; its frame 1 runs the segmentation
        tap(editor.binding.recyclerView, 1)
        assertEquals(View.VISIBLE, crop.visibility)
        tap(crop.binding.recyclerView, 1)
        val erasure = crop.binding.erasureView
        idleUntil { erasure.visibility == View.VISIBLE && erasure.bitScaleWith > 0 }
        // the frame the screen draws (Robolectric runs no draw pass) renders the erasure layers
        erasure.draw(Canvas(Bitmap.createBitmap(erasure.width, erasure.height, Bitmap.Config.ARGB_8888)))
        crop.binding.iconViewFifth.performClick()
        idleUntil { crop.visibility == View.GONE }
        val cut = editor.bitmap!!
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)))
        assertTrue(Color.alpha(cut.getPixel(cut.width * 3 / 8, cut.height / 2)) > 250)

        editor.binding.titleText.performClick()
        idleUntil { shadowOf(editor).peekNextStartedActivity() != null }
        assertEquals(StickerSaveActivity::class.java.name, shadowOf(editor).nextStartedActivity.component?.className)
        val pack = MyDatabase.getInstance(editor).stickerDownloadDao.findListByCreate().single()
        // the pack's place in the newest-first lists: its save time, in seconds
        assertEquals(System.currentTimeMillis() / 1000.0, pack.position.toDouble(), 60.0)
        val files = File(pack.path).list()!!.sorted()
        assertEquals(2, files.size)
        assertEquals("icon.webp", files.last())
        val sticker = File(pack.path, files.first()).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(512, sticker.width)
        // the editor's cut-out as captured: the disc fills the middle, opaque and red; the corner of
        // its bounding square, where the white ground was, is transparent
        val middle = sticker.getPixel(256, 256)
        assertEquals(255, Color.alpha(middle))
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60 && Color.blue(middle) < 60)
        assertEquals(0, Color.alpha(sticker.getPixel(24, 24)))
    }

    /** Sticker settings: once Smiles is dragged above Cats, the top row's delete takes Smiles (its row and its folder). */
    @Test
    fun deleteAfterADragTakesTheTappedPack() {
        val app = RuntimeEnvironment.getApplication()
        val dao = MyDatabase.getInstance(app).stickerDownloadDao
        val (cats, smiles) = listOf("cats", "smiles").map { File(app.filesDir, "stickerPage/$it").apply { mkdirs() } }
        dao.insert(StickerDownloadBean("cats", "Cats", cats.path, 2), StickerDownloadBean("smiles", "Smiles", smiles.path, 1))
        val settings = Robolectric.buildActivity(StickerSettingActivity::class.java).setup().get()
        val list = settings.binding.recyclerView
        idleUntil { list.childCount == 2 }
        settings.binding.secondImageView.performClick()
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        // the drag as ItemTouchHelper runs it: Smiles moves onto Cats' place, then is let go
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val smilesRow = list.findViewHolderForAdapterPosition(1)!!
        drag.onMove(list, smilesRow, list.findViewHolderForAdapterPosition(0)!!)
        drag.clearView(list, smilesRow)
        idleUntil { smilesRow.itemView.top < list.findViewHolderForAdapterPosition(1)!!.itemView.top }
        smilesRow.itemView.findViewById<View>(R.id.noDownloadIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (settings.supportFragmentManager.findFragmentByTag("delStickerPage") as StickerPageDelTipDialog).mBinding.cancelText.performClick()
        idleUntil { !smiles.exists() }
        assertTrue(cats.exists())
        assertEquals(listOf("Cats"), dao.findList().map { it.name })
    }

    /**
     * Video sticker: a video picked in StickerVideoActivity opens StickerVideoEditActivity on it (nothing in the
     * code starts StickerVideoActivity, and no save exists). Decoding and playback need the device's
     * codecs, so only the editor's set-up on the picked video runs here.
     */
    @Test
    fun pickedVideoOpensTheVideoStickerEditor() {
        album.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", mapOf(MediaStore.Video.Media.DURATION to 5000L))
        val picker = Robolectric.buildActivity(StickerVideoActivity::class.java).setup().get()
        val grid = picker.binding.secondRecyclerView
        idleUntil { grid.childCount == 2 }
        grid.getChildAt(1).performClick()
        picker.binding.secondTextView.performClick()
        val next = shadowOf(picker).nextStartedActivity
        assertEquals(StickerVideoEditActivity::class.java.name, next.component?.className)
        assertTrue(picker.isFinishing)

        val editor = Robolectric.buildActivity(StickerVideoEditActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("clip.mp4", editor.viewModel.videoInfo.value!!.name)
        assertEquals(5000L, editor.binding.rangeVideoView.duration)
        assertEquals(7, editor.binding.recyclerView.adapter!!.itemCount)
    }

    /**
     * Sticker store: the home's sticker row opens the store, which lists the server's packs; one is downloaded
     * from the details, used, shared to WhatsApp, and WhatsApp reads its stickers through the provider.
     */
    @Test
    fun storePackIsDownloadedUsedAndSharedToWhatsApp() {
        val server = ApiServer.start(java.net.URI(System.getProperty("api.base.url")).port)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val home = main.supportFragmentManager.fragments.filterIsInstance<ClipFragment>().single()
            idleUntil { home.homeAdapter != null }
            val rows = home.homeAdapter!!
            val stickerRow = rows.createViewHolder(home.binding.recyclerClips, 0)
            rows.bindViewHolder(stickerRow, rows.items.indexOfFirst { it.type == 5 })
            stickerRow.itemView.findViewById<View>(R.id.ll_ai).performClick()
            val open = shadowOf(main).nextStartedActivity
            assertEquals(StickerAllActivity::class.java.name, open.component?.className)

            val store = Robolectric.buildActivity(StickerAllActivity::class.java, open).setup().get()
            val categories = store.supportFragmentManager.fragments.filterIsInstance<StickerFragment>().single()
            idleUntil { categories.pageFragments.size == 4 }
            categories.binding.viewPager.setCurrentItem(2, false)
            val page = categories.pageFragments[2] as StickerPageFragment
            idleUntil { (page.adapter?.itemCount ?: 0) > 0 }
            val pack = page.adapter!!.getItem(0)
            // before any pack is downloaded, WhatsApp's metadata query finds none
            StickerContentProvider.stickerPacks = null
            val provider = "content://${StickerContentProvider.AUTHORITY}"
            assertEquals(0, store.contentResolver.query(Uri.parse("$provider/metadata"), null, null, null, null)!!.use { it.count })
            tap(page.mBinding.recyclerView, 0)
            shadowOf(Looper.getMainLooper()).idle()
            val details = page.childFragmentManager.findFragmentByTag("stickerDetail") as StickerPageDetailsDialog

            details.mBinding.progressLayout.performClick()
            idleUntil { pack.state == 1 }
            val folder = File(store.filesDir, "stickerPage/JalvaVio_${pack.id}")
            assertEquals(listOf("1.webp", "2.webp", "3.webp", "icon.webp"), folder.list()!!.sorted())
            MyDatabase.getInstance(store).stickerDownloadDao.findById(pack.id)!!.also {
                assertEquals(pack.name, it.name)
                assertEquals(System.currentTimeMillis() / 1000.0, it.position.toDouble(), 60.0)
            }

            details.mBinding.descriptionText.performClick()
            val use = shadowOf(store).nextStartedActivity
            assertEquals(PictureActivity::class.java.name, use.component?.className)
            assertEquals("defaultSticker", use.getStringExtra("defaultType"))
            assertEquals(pack.id, use.getStringExtra("defaultId"))

            shadowOf(store.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
            details.mBinding.stateLayout.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val share = shadowOf(store).nextStartedActivityForResult.intent
            assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", share.action)
            assertEquals("JalvaVio_${pack.id}", share.getStringExtra("sticker_pack_id"))
            assertEquals(StickerContentProvider.AUTHORITY, share.getStringExtra("sticker_pack_authority"))
            // the downloaded pack's own row shares it the same way
            val row = page.adapter!!.createViewHolder(page.mBinding.recyclerView, 0)
            page.adapter!!.bindViewHolder(row, 0)
            row.itemView.findViewById<View>(R.id.ivShare0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("JalvaVio_${pack.id}", shadowOf(store).nextStartedActivityForResult.intent.getStringExtra("sticker_pack_id"))

            // WhatsApp reads the pack's metadata, lists its stickers, then opens each file through the provider
            store.contentResolver.query(Uri.parse("$provider/metadata/JalvaVio_${pack.id}"), null, null, null, null)!!
                .use { assertTrue(it.moveToFirst()); assertEquals(pack.name, it.getString(1)) }
            val name = store.contentResolver.query(Uri.parse("$provider/stickers/JalvaVio_${pack.id}"), null, null, null, null)!!
                .use { assertTrue(it.moveToFirst()); it.getString(0) }
            val bytes = store.contentResolver.openInputStream(Uri.parse("$provider/stickers_asset/JalvaVio_${pack.id}/$name"))!!
                .use { it.readBytes() }
            assertArrayEquals(File(folder, name).readBytes(), bytes)
        } finally {
            server.stop(0)
        }
    }

    /** Own sticker, tool Sticker: a downloaded store pack's sticker tapped in the panel stands on the own sticker and in its saved file. */
    @Test
    fun storeStickerTappedInTheOwnStickerEditorIsSaved() {
        val pack = File(RuntimeEnvironment.getApplication().filesDir, "stickerPage/JalvaVio_p1").apply { mkdirs() }
        File(pack, "1.webp").outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.WEBP, 100, it) }
        MyDatabase.getInstance(RuntimeEnvironment.getApplication()).stickerDownloadDao.insert(StickerDownloadBean("p1", "pack", pack.path, 1))
        val editor = openOwnStickerEditor(Color.WHITE)
        tap(editor.binding.recyclerView, 3)
        val panel = editor.binding.createStickerView
        idleUntil { panel.fragments.size == 2 }
        // the pack's tab
        panel.binding.stickerPager.setCurrentItem(1, false)
        idleUntil { (panel.fragments[1] as StickerRvFragment).adapter?.itemCount == 1 }
        tap((panel.fragments[1] as StickerRvFragment).mBinding.recyclerView, 0)
        idleUntil { editor.binding.stickerView.stickers.size == 1 }
        // the panel's confirm shows the own sticker with its stickers again
        panel.binding.stickerImageThree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the white photo with the pack's green sticker on it
        assertTrue(savedOwnSticker(editor).let { sticker -> (0 until 512 step 8).any { x -> (0 until 512 step 8).any { y -> sticker.getPixel(x, y).let { Color.green(it) > 200 && Color.red(it) < 60 } } } })
    }

    /** Own sticker, "Add text": the text typed in the text panel stands on the own sticker and in its saved file. */
    @Test
    fun typedTextIsSavedOnTheOwnSticker() {
        val editor = openOwnStickerEditor(Color.BLACK)
        editor.binding.subtitleText.performClick()
        // the panel's keyboard watch settles once the page has its height (it laid the page out again on every pass)
        shadowOf(Looper.getMainLooper()).idle()
        editor.binding.stickerTextView.binding.stickerTextEditText.setText("HELLO")
        editor.binding.stickerTextView.binding.stickerTextImageTwo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the black photo with the white text in its middle
        val sticker = savedOwnSticker(editor)
        assertTrue((200 until 312).any { x -> Color.red(sticker.getPixel(x, 256)) > 200 })
        assertTrue(Color.red(sticker.getPixel(256, 100)) < 60)
    }

    /** Own sticker, tool Doodle: a line drawn across the photo's middle stays there when the panel closes and the picture area grows. */
    @Test
    fun doodleAcrossTheMiddleIsInTheMiddleOfTheSavedSticker() {
        val editor = openDoodle()
        val doodle = editor.binding.doodleImageView
        doodleLine(doodle, 0.5f)
        // the frame the screen draws renders the strokes the panel's confirm cuts out
        doodle.draw(Canvas(Bitmap.createBitmap(doodle.width, doodle.height, Bitmap.Config.ARGB_8888)))
        editor.binding.doodleView.binding.icon5.performClick()
        idleUntil { editor.binding.stickerView.stickers.size == 1 && editor.binding.doodleView.visibility == View.GONE }
        val sticker = savedOwnSticker(editor)
        val whiteRows = (0 until 512).filter { y -> (0 until 512 step 4).any { x -> Color.red(sticker.getPixel(x, y)) > 200 } }
        assertTrue(whiteRows.isNotEmpty() && whiteRows.all { it in 236..276 })
    }

    /** The own sticker editor on a black photo with its Doodle tool open. */
    private fun openDoodle() = openOwnStickerEditor(Color.BLACK).also { editor ->
        tap(editor.binding.recyclerView, 4)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A stroke on [doodle] at [y] of its height, from a tenth of its width through the middle to nine tenths. */
    private fun doodleLine(doodle: View, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
        doodle.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, doodle.width * (0.1f + 0.4f * i), doodle.height * y, 0))
    }

    /** Own sticker, tool Doodle: strokes drawn again after an undo each keep their own slot, so one more undo takes back only the last. */
    @Test
    fun doodleRedrawnAfterUndoIsUndoneStrokeByStroke() {
        val editor = openDoodle()
        val doodle = editor.binding.doodleImageView
        val panel = editor.binding.doodleView.binding
        fun line(y: Float) = doodleLine(doodle, y)
        // eraser, pen, eraser, all undone; then pen across the middle, eraser lower down, eraser over the pen line
        panel.icon3.performClick(); line(0.3f)
        panel.icon3.performClick(); line(0.5f)
        panel.icon3.performClick(); line(0.7f)
        repeat(3) { panel.icon6.performClick() }
        panel.icon3.performClick(); line(0.5f)
        panel.icon3.performClick(); line(0.8f)
        line(0.5f)
        panel.icon6.performClick()
        val shown = Bitmap.createBitmap(doodle.width, doodle.height, Bitmap.Config.ARGB_8888).also { doodle.draw(Canvas(it)) }
        // an eraser line reaches from 0.1 to 0.3 of the width, where the pen line (dashed) shows again
        assertTrue((doodle.width / 10 until doodle.width * 3 / 10).any { x -> Color.red(shown.getPixel(x, doodle.height / 2)) > 200 })
    }

    /** The own sticker's save trims it to its content: content on the first column and row stays, and the last kept pixel is the content's last. */
    @Test
    fun ownStickerTrimKeepsContentOnTheEdges() {
        val drawn = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).apply { setPixel(0, 1, Color.RED); setPixel(3, 0, Color.GREEN); setPixel(3, 2, Color.BLUE) }
        val trimmed = BitmapUtils.cropToContent(drawn)!!
        assertEquals(listOf(4, 3), listOf(trimmed.width, trimmed.height))
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), listOf(trimmed.getPixel(0, 1), trimmed.getPixel(3, 0), trimmed.getPixel(3, 2)))
    }

    /** Own sticker, crop frame shape: a second finger put down next to the first keeps the drag; fingers apart pinch the shape. */
    @Test
    fun frameShapeIsPinchedOnlyByFingersApart() {
        val editor = openOwnStickerEditor(Color.RED)
        val crop = editor.binding.stickerCropView
        tap(editor.binding.recyclerView, 1)
        tap(crop.binding.recyclerView, 3)
        shadowOf(Looper.getMainLooper()).idle()
        val frame = crop.binding.stickerFrameView
        fun touch(action: Int, vararg x: Float) = frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.size,
            Array(x.size) { i -> MotionEvent.PointerProperties().apply { id = i } },
            Array(x.size) { i -> MotionEvent.PointerCoords().apply { this.x = x[i]; y = 50f } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
        val secondDown = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        val secondUp = MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        fun scale() = FloatArray(9).also { frame.matrix.getValues(it) }[android.graphics.Matrix.MSCALE_X]
        val before = scale()
        for ((apart, to) in listOf(5f to 300f, 100f to 150f)) {
            touch(MotionEvent.ACTION_DOWN, 100f)
            touch(secondDown, 100f, 100f + apart)
            touch(MotionEvent.ACTION_MOVE, 100f, 100f + to)
            touch(secondUp, 100f, 100f + to)
            touch(MotionEvent.ACTION_UP, 100f)
        }
        // only the second gesture scaled it: 100 px apart spread to 150
        assertEquals(1.5f * before, scale(), 0.01f)
    }

    /** Opens the own-sticker editor on a photo of one [colour] picked in "my sticker". */
    private fun openOwnStickerEditor(colour: Int): CreateStickerActivity {
        album.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "photo.png", emptyMap()).outputStream()
            .use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picker = Robolectric.buildActivity(PictureStickerActivity::class.java).setup().get()
        idleUntil { picker.binding.stickerList.childCount == 2 }
        picker.binding.stickerList.getChildAt(1).performClick()
        val controller = Robolectric.buildActivity(CreateStickerActivity::class.java, shadowOf(picker).nextStartedActivity)
        shadowOf(controller.get().getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val editor = controller.setup().get()
        idleUntil { editor.bitmap != null }
        return editor
    }

    /** Saves the own sticker into a new pack and decodes the sticker's file. */
    private fun savedOwnSticker(editor: CreateStickerActivity): Bitmap {
        editor.binding.titleText.performClick()
        idleUntil { shadowOf(editor).peekNextStartedActivity() != null }
        val folder = File(MyDatabase.getInstance(editor).stickerDownloadDao.findListByCreate().single().path)
        return File(folder, folder.list()!!.sorted().first()).inputStream().use { BitmapFactory.decodeStream(it) }
    }
}
