/*
 * Drives the photo editor from the picker to the saved picture under Robolectric, tapping views as
 * a user would. Each screen is built from the intent the previous one started, taken from the
 * shadow's started-activity queue, so a screen exists only once the one before has launched it.
 * The helpers share one pattern: pump the main looper until a condition holds, then tap the next
 * view. Results are judged by decoding the saved picture and comparing pixels with the colours
 * painted into the test photo. @After returns the purchase list and AdStateHolder's flag to their
 * unpaid state, so VIP set in one test does not carry into the next.
 */
package com.jalvavio

import android.Manifest
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Images.Media
import android.view.View
import android.widget.FrameLayout
import ads.AdStateHolder
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.e_2
import com.jalvavio.data.MoreImageFilterBitmap
import com.jalvavio.dialog.DraftDelTipDialog
import com.jalvavio.dialog.DraftRenameDialog
import com.jalvavio.dialog.EditDraftDialog
import com.jalvavio.dialog.NotFoundFileTipDialog
import com.jalvavio.dialog.SaveDraftDialog
import com.jalvavio.dialog.SaveTipByVipDialog
import com.jalvavio.view.CanvasActivity
import com.jalvavio.view.DraftActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.ImageSaveActivity
import com.jalvavio.view.PictureActivity
import com.jalvavio.view.StickerRvFragment
import com.jalvavio.view.VipPayActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mimeria.base.adapter.BindingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * Single-photo edit: a photo picked with ChooseTypeEdit opens ImageEditActivity, is edited through a tool panel and
 * saved through ImageSaveActivity into the album. Drafts: the editor's draft, in the draft screen.
 * The edits are the canvas ratio, the background colour and the rotate panel's flip: filters and effects
 * render through GL, which this host has no driver for, so a filter choice is checked up to the pipeline
 * it builds.
 */
@RunWith(RobolectricTestRunner::class)
class EditTest {

    /**
     * Replaced before every test by photo(). After a save, tests read its rows and file(2) back.
     */
    private lateinit var album: Album

    @Before
    fun photo() {
        // Each test then has exactly one photo, so the picker grid holds a single cell; openEditor
        // waits for childCount == 1.
        album = Album.install(2)
        // a 200x300 blue photo with a white 60x60 square at its top-left
        album.addPhoto(Color.BLUE, 200, 300) { drawRect(0f, 0f, 60f, 60f, Paint().apply { color = Color.WHITE }) }
    }

    /** The store as shipped again: no purchase, no VIP. */
    @After
    fun unpaid() {
        // Clears any purchase a test registered, such as the one in
        // customWatermarkFromTheGalleryIsSaved, so the next test starts without VIP.
        e_2.setTestPurchases(emptyList())
        // The VIP test waits for this flag to become true, and unpaid tests such as
        // removedWatermarkNeedsVipToSave need it not to be true.
        AdStateHolder.loadedLiveData.value = false
    }

    /**
     * Pumps the main looper every 20 ms until the condition holds or 10 s pass, because loads and
     * saves finish asynchronously and post their results back to the main looper.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checks the condition once more, so a timeout fails the test here instead of returning
        // quietly.
        assertTrue(done())
    }

    /** Home's "create picture": the picker with ChooseTypeEdit; tapping the photo opens the editor on it. */
    private fun openEditor(start: Intent = Intent().putExtra("ChooseType", "ChooseTypeEdit")): ImageEditActivity {
        // setup() runs create, start and resume, so the picker starts loading the album at once.
        val picker = Robolectric.buildActivity(PictureActivity::class.java, start).setup().get()
        val grid = picker.binding.stickerList
        // The grid fills asynchronously. Its only cell is the photo added in photo().
        idleUntil { grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        // Picking finishes the picker, so the only way on is the intent it started.
        assertTrue(picker.isFinishing)
        val editor = editor(shadowOf(picker).nextStartedActivity)
        // editedBitmap stays null until the editor has decoded the picked photo.
        idleUntil { editor.editedBitmap != null }
        // The photo is 200x300, so width / height = 0.667. The 0.01 tolerance absorbs rounding if
        // the photo was scaled.
        assertEquals(2f / 3, editor.editedBitmap!!.run { width.toFloat() / height }, 0.01f)
        return editor
    }

    /**
     * Checks that the intent targets ImageEditActivity and builds the editor from it. Both the
     * picker path and the draft-reopen path use it.
     */
    private fun editor(intent: Intent): ImageEditActivity {
        assertEquals(ImageEditActivity::class.java.name, intent.component?.className)
        // Built without setup(), so the device configuration can be set before onCreate runs.
        val controller = Robolectric.buildActivity(ImageEditActivity::class.java, intent)
        // a phone with OpenGL ES 2.0, which the editor's GPU pipeline asks for (view model and views)
        for (context in listOf(controller.get(), controller.get().application)) shadowOf(context.getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        // Only now run create, start and resume, with the GL version already reported.
        return controller.setup().get()
    }

    /** Rotate panel: flips the photo and keeps it. */
    private fun flip(editor: ImageEditActivity) {
        // Position 11 of the tool list is the rotate panel, as the visibility check below
        // confirms.
        tool(editor, 11)
        assertEquals(View.VISIBLE, editor.mBinding.rotateView.visibility)
        // Two taps: one flips the photo, the other keeps the flip and closes the panel, as the
        // asserts after idling show.
        editor.mBinding.rotateView.binding.rotationTextTwo.performClick()
        editor.mBinding.rotateView.binding.rotationImageTwo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(editor.mBinding.zoomView.isFlip)
        assertEquals(View.GONE, editor.mBinding.rotateView.visibility)
    }

    /** Taps the editor's tool at [position] in its bottom list. */
    private fun tool(editor: ImageEditActivity, position: Int) {
        // The list recycles its views. findViewHolderForAdapterPosition returns null for rows not
        // laid out, so the row is scrolled to and the looper idled first.
        val tools = editor.mBinding.bottomEdit.recyclerView
        tools.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        tools.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idles again so the panel the click opens is shown before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Canvas 1:1, the third background swatch and a flip are applied, then Save. The saved JPEG is
     * checked pixel by pixel.
     */
    @Test
    fun editedPhotoIsSavedIntoTheAlbum() {
        val editor = openEditor()
        // canvas 1:1, kept
        tool(editor, 0)
        // The canvas panel's option 1 is scrolled to and laid out before its holder is looked up.
        // The square result below shows it is the 1:1 ratio.
        editor.mBinding.canvasView.mBinding.recyclerView.apply { scrollToPosition(1); shadowOf(Looper.getMainLooper()).idle() }
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        editor.mBinding.canvasView.mBinding.eraserButton.performClick()
        // background: the third colour swatch, kept
        tool(editor, 5)
        editor.mBinding.backgroundView.binding.recyclerView.apply { scrollToPosition(2); shadowOf(Looper.getMainLooper()).idle() }
            .findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Keeps the swatch and closes the background panel.
        editor.mBinding.backgroundView.binding.imageViewFourthThree.performClick()
        flip(editor)

        // textView is the editor's Save: it starts ImageSaveActivity, which is built below from
        // that intent.
        editor.mBinding.textView.performClick()
        val next = shadowOf(editor).nextStartedActivity
        assertEquals(ImageSaveActivity::class.java.name, next.component?.className)
        val save = Robolectric.buildActivity(ImageSaveActivity::class.java, next).setup().get()
        // sharing turns true once the save has finished. Only then can the file be read.
        idleUntil { save.viewModel.sharing.value == true }
        // The newest album row is the saved picture, stored as JPEG.
        assertEquals("image/jpeg", album.rows.last()[Media.MIME_TYPE])
        // a square picture: the photo (2:3) fills its middle, flipped, on the background colour
        val saved = BitmapFactory.decodeFile(album.file(2).path)
        val side = saved.width
        assertEquals(side, saved.height)
        // near accepts a pixel when each channel is within 40 of the expected colour, which
        // absorbs JPEG artefacts. x and y are fractions of the side.
        fun near(expected: Int, x: Double, y: Double) = saved.getPixel((x * side).toInt(), (y * side).toInt()).let { p ->
            listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(p) - it(expected)) < 40 }
        }
        // The 2:3 photo fitted in the square spans x from 1/6 to 5/6 of the side over the full
        // height. Its 60x60 corner covers 0.2 of the side both ways. Flipped, the white square
        // sits at x 0.63 to 0.83 and y 0 to 0.2. So (0.75, 0.1) is white and (0.25, 0.1) is blue.
        assertTrue(near(Color.WHITE, 0.75, 0.1))
        assertTrue(near(Color.BLUE, 0.25, 0.1))
        assertTrue(near(Color.BLUE, 0.5, 0.6))
        // x = 0.08 lies left of the photo's edge at 1/6, so it shows the chosen background colour.
        assertTrue(near(Color.parseColor("#60d394"), 0.08, 0.5))
        // share: the chooser gets the saved picture
        save.binding.textView3.performClick()
        val share = shadowOf(save).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(save.viewModel.imageUri, share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    /** Social media's "Canvas 4" (9:16), chosen on CanvasActivity, holds over the photo's own ratio into the saved picture. */
    @Test
    fun canvasChosenOnCanvasActivityShapesTheSavedPicture() {
        // Grants image reading beforehand, so no permission prompt stands between the canvas
        // screen and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val canvases = Robolectric.buildActivity(CanvasActivity::class.java).setup().get()
        // Position 3 is the 9:16 canvas. Its click starts the picker with that choice in the
        // intent, which openEditor uses in place of its default intent.
        canvases.mBinding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val editor = openEditor(shadowOf(canvases).nextStartedActivity)
        // the open canvas panel leaves the canvas area above it, and the frame fits that area
        val area = editor.mBinding.canvasRlView
        assertTrue(area.bottom <= editor.mBinding.canvasView.top && editor.mBinding.frameLayout2.height <= area.height)
        editor.mBinding.canvasView.mBinding.eraserButton.performClick()
        shadowOf(Looper.getMainLooper()).idle() // the closed panel's layout, as a device lays out before a tap on Save
        editor.mBinding.textView.performClick()
        val save = Robolectric.buildActivity(ImageSaveActivity::class.java, shadowOf(editor).nextStartedActivity).setup()
        idleUntil { save.get().viewModel.sharing.value == true }
        save.destroy() // so that it does not save the next test's picture too
        val saved = BitmapFactory.decodeFile(album.file(2).path)
        // 9:16 = 0.5625, unlike the photo's own 2:3 = 0.667, so this ratio shows that the canvas
        // choice shaped the saved picture.
        assertEquals(9f / 16, saved.width.toFloat() / saved.height, 0.01f)
    }

    /** Frame tool: the chosen frame's mask is fitted to the mask view, which cuts the frame's shape out of its cover. */
    @Test
    fun chosenFrameGivesTheMaskViewItsFrameBitmap() {
        val editor = openEditor()
        // the preview the GL renderer would publish, which the mask view is placed over
        editor.viewModel.filterBitmapResult.value = MoreImageFilterBitmap(editor.editedBitmap!!, 0)
        // Tool 10 is the frame panel. The frame at position 2 in its list is then chosen.
        tool(editor, 10)
        editor.mBinding.frameView.binding.frameRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val mask = editor.mBinding.maskView
        idleUntil { mask.bitmap != null }
        // The mask bitmap is half the view's shorter side: a 1080x1400 view would get a 540-wide
        // mask.
        assertEquals(Math.min(mask.width, mask.height) / 2, mask.bitmap.width)
        // the panel and its scale bar stand below the canvas area: the photo, its mask and the watermark
        assertTrue(editor.mBinding.canvasRlView.bottom <= editor.mBinding.frameView.top)
        // Draws the view into an offscreen bitmap, since Robolectric runs no draw pass. The
        // frame's shape in the centre is cut out (alpha 0), while the cover near the corner stays
        // fully opaque.
        val drawn = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888).also { mask.draw(Canvas(it)) }
        assertEquals(0, Color.alpha(drawn.getPixel(mask.width / 2, mask.height / 2)))
        assertEquals(255, Color.alpha(drawn.getPixel(1, 1)))
    }

    /** Cutout tool: the segmentation's cut-out goes on to the editor, the blue ground transparent, the white square opaque. */
    @Test
    fun cutoutHandsOnTheSubjectWithoutItsBackground() {
        val editor = openEditor()
        // Tool 8 is the cutout. Its segmentation result replaces originalBitmap, which the wait
        // below watches for.
        tool(editor, 8)
        idleUntil { editor.originalBitmap != null }
        val cut = editor.originalBitmap!!
        // the eraser shows the cut-out centred in its area
        val erasure = editor.mBinding.mattingView.binding.erasureView
        // Waits until the eraser view is laid out and its height equals the cut-out's scaled
        // height, that is, until the cut-out has been fitted.
        idleUntil { erasure.height > 0 && erasure.height == erasure.bitScaleHeight }
        val area = erasure.parent as View
        // The view's centre must match its parent's centre within 1 px on both axes.
        assertEquals(area.width / 2f, erasure.left + erasure.width / 2f, 1f)
        assertEquals(area.height / 2f, erasure.top + erasure.height / 2f, 1f)
        // (w/10, h/15) lies inside the white square, which covers 0.3 of the width and 0.2 of the
        // height, so it stays opaque. (3w/4, 3h/4) was blue ground and is cleared.
        assertTrue(Color.alpha(cut.getPixel(cut.width / 10, cut.height / 15)) > 250)
        assertEquals(0, Color.alpha(cut.getPixel(cut.width * 3 / 4, cut.height * 3 / 4)))
    }

    /** Filter panel: the list comes from the server; choosing a filter puts it in the editor's GPU pipeline. */
    @Test
    fun chosenFilterGoesIntoThePipeline() {
        // Starts the local API server on the port given in the api.base.url property. finally
        // stops it even when an assert fails, so the port is free for later tests.
        val server = ApiServer.start(java.net.URI(System.getProperty("api.base.url")).port)
        try {
            val editor = openEditor()
            tool(editor, 2)
            idleUntil { !editor.viewModel.filterItems.value.isNullOrEmpty() }
            // the list's first row, made and bound by its adapter
            val filters = editor.mBinding.filterAdjustView.mBinding.viewFilter.filterRecyclerView
            val adapter = filters.adapter!!
            // Builds and binds a holder with the adapter itself and clicks it. The click reaches
            // the same listener a laid-out row would, whether or not the list has laid out rows.
            adapter.createViewHolder(FrameLayout(editor), adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val item = editor.viewModel.filterItems.value!![0]
            assertTrue(item.isChoose)
            // The renderer's filterId, as a string, must equal the chosen item's linkName.
            assertEquals(item.linkName, editor.viewModel.currentRenderer.filterId.toString())
        } finally {
            server.stop(0)
        }
    }

    /** Tool Sticker: the panel opens on the bundled pack; its first sticker (a red circle) tapped there stands on the photo and in the saved picture. */
    @Test
    fun bundledStickerFromThePanelsFirstPageIsSaved() {
        val editor = openEditor()
        // Tool 1 opens the sticker panel.
        tool(editor, 1)
        val panel = editor.mBinding.stickerView3
        // The bundled first page holds six stickers. Waiting for that count means its list has
        // loaded.
        idleUntil { panel.fragments.isNotEmpty() && (panel.fragments[0] as StickerRvFragment).adapter?.itemCount == 6 }
        assertEquals(0, panel.binding.stickerPager.currentItem)
        val page = (panel.fragments[0] as StickerRvFragment).mBinding.recyclerView
        (page.adapter as BindingAdapter<*, *>).onItemToucherListener.onItemClick(page, 0)
        idleUntil { editor.stickerFrame.stickers.size == 1 }
        var picture: Bitmap? = null
        // Collects the bitmap posted on the bitmapSave event when Save is tapped. observeForever
        // needs no lifecycle owner, and the value is read right after the click.
        LiveEventBus.get("bitmapSave", Bitmap::class.java).observeForever { picture = it }
        editor.mBinding.textView.performClick()
        val saved = picture!!
        // Samples every 4th pixel on both axes for a strong red (red > 200, green and blue < 80),
        // which the blue and white photo does not contain.
        assertTrue((0 until saved.width step 4).any { x -> (0 until saved.height step 4).any { y -> saved.getPixel(x, y).let { Color.red(it) > 200 && Color.green(it) < 80 && Color.blue(it) < 80 } } })
    }

    /** The save gate: a user who is not VIP and removed the watermark gets the ad-or-VIP offer, not the save. */
    @Test
    fun removedWatermarkNeedsVipToSave() {
        val editor = openEditor()
        // Tool 12 is the watermark panel, and ivClear removes the watermark.
        tool(editor, 12)
        editor.mBinding.watermarkView.mBinding.ivClear.performClick()
        editor.mBinding.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // While unpaid (see unpaid()), Save shows SaveTipByVipDialog and starts no activity.
        assertTrue(editor.supportFragmentManager.fragments.any { it is SaveTipByVipDialog })
        assertNull(shadowOf(editor).nextStartedActivity)
    }

    /** Watermark, Custom: the photo picked in the gallery stands as the watermark in the picture a VIP saves. */
    @Test
    fun customWatermarkFromTheGalleryIsSaved() {
        val editor = openEditor()
        // A second photo, green and 100x100, added after the editor opened. It becomes the picker
        // grid's second cell.
        album.addPhoto(Color.GREEN, 100, 100)
        tool(editor, 12)
        editor.mBinding.watermarkView.mBinding.ivCustom.performClick()
        // ivCustom launches the picker, which is built from that intent. Picking cell 1, the green
        // photo, hands it back as the watermark sticker.
        val picker = Robolectric.buildActivity(PictureActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        idleUntil { picker.binding.stickerList.childCount == 2 }
        picker.binding.stickerList.getChildAt(1).performClick()
        idleUntil { editor.mBinding.stickerView2.currentSticker != null }
        // VIP: the store's purchase, restored on the VIP screen
        e_2.setTestPurchases(listOf(Purchase("token-1", Purchase.PurchaseState.PURCHASED, true)))
        Robolectric.buildActivity(VipPayActivity::class.java).setup().get().binding.textView3.performClick()
        idleUntil { AdStateHolder.loadedLiveData.value == true }
        var picture: Bitmap? = null
        LiveEventBus.get("bitmapSave", Bitmap::class.java).observeForever { picture = it }
        editor.mBinding.textView.performClick()
        assertEquals(ImageSaveActivity::class.java.name, shadowOf(editor).nextStartedActivity.component?.className)
        // the green watermark in the middle of the blue photo, whose white corner stays
        val saved = picture!!
        fun near(expected: Int, x: Int, y: Int) = saved.getPixel(x, y).let { p -> listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(p) - it(expected)) < 40 } }
        // The watermark sits centred. The photo's top-left white square stays, tested at (w/20,
        // w/20).
        assertTrue(near(Color.GREEN, saved.width / 2, saved.height / 2))
        assertTrue(near(Color.WHITE, saved.width / 20, saved.width / 20))
    }

    /**
     * Flip, keep as draft, reopen from the draft list with the flip restored. The draft then fails
     * to open once the photo is gone, and is copied, renamed and deleted through the long-press
     * sheet.
     */
    @Test
    fun draftSavedByTheEditorReopensAndDeletes() {
        val editor = openEditor()
        flip(editor)
        // back: keep the edit as a draft
        editor.mBinding.imageView3.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (editor.supportFragmentManager.findFragmentByTag("saveDraft") as SaveDraftDialog).mBinding.tvDiscard.performClick()
        assertTrue(editor.isFinishing)

        val drafts = Robolectric.buildActivity(DraftActivity::class.java).setup().get()
        val list = drafts.binding.recyclerView
        idleUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        // Reopening goes through the same editor() helper, so the GL configuration is set here
        // too.
        val reopened = editor(shadowOf(drafts).nextStartedActivity)
        // The reopened editor must carry the flip, which shows the draft stored the edit and not
        // only the photo.
        idleUntil { reopened.editedBitmap != null && reopened.mBinding.zoomView.isFlip }
        assertTrue(reopened.viewModel.draftRecord.value != null)

        // once the photo is gone from the album, the draft no longer opens
        album.rows.clear()
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(drafts.supportFragmentManager.findFragmentByTag("notFoundImage") is NotFoundFileTipDialog)
        assertNull(shadowOf(drafts).nextStartedActivity)

        // long press: copy, rename, delete
        editDraft(drafts).mBinding.editDraftSecondText.performClick()
        idleUntil { list.childCount == 2 }
        // The fourth text renames the first draft to Beach. The other draft keeps an empty name,
        // hence the sorted list of an empty name and Beach.
        editDraft(drafts).mBinding.editDraftFourthText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (drafts.supportFragmentManager.findFragmentByTag("editDraftRename") as DraftRenameDialog).mBinding.apply {
            draftRenameEditText.setText("Beach")
            draftRenameSaveText.performClick()
        }
        idleUntil { drafts.viewModel.draftRecords.value!!.map { it.name }.sorted() == listOf("", "Beach") }
        // The third text deletes, and draftTipSecondText confirms, leaving one draft.
        editDraft(drafts).mBinding.editDraftThirdText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (drafts.supportFragmentManager.findFragmentByTag("deleteDraft") as DraftDelTipDialog).mBinding.draftTipSecondText.performClick()
        idleUntil { list.childCount == 1 }
    }

    /** Long-presses the first draft of the list; returns its copy / delete / rename sheet. */
    private fun editDraft(drafts: DraftActivity): EditDraftDialog {
        // Always long-presses child 0, so each action applies to whichever draft is laid out
        // first.
        drafts.binding.recyclerView.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        return drafts.supportFragmentManager.findFragmentByTag("editDraft") as EditDraftDialog
    }
}
