/*
 * Saves the current text styling of a TextColorFragment as a custom preset. Values are read from
 * the fragment's TextSticker and seek bar, and pixel sizes are turned into progress units. If a
 * matching preset is found in the database or in viewModel.savedTexts, TimeFormatter.show gets the
 * duplicate message and nothing is saved. Otherwise the preset is inserted and loadCustomTexts is
 * called. textSticker, savedTexts.value and MyApplication.instance must all be non-null, or the !!
 * operators throw.
 */
package app.editor

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.jalvavio.widget.sticker.TextLabelDrawable
import com.jalvavio.MyApplication
import com.jalvavio.view.TextColorFragment
import com.jalvavio.viewmodel.TextColorViewModel
import com.jalvavio.widget.sticker.TextSticker
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.TextCustomBean
import app.image.bitmap.TimeFormatter

internal class TextPresetSaver(
    private val fragment: TextColorFragment
) : Function0<Unit> {

    override fun invoke() {
        val viewModel: TextColorViewModel = fragment.viewModel
        // textSticker is read again with !! before each property, so it must stay non-null for the
        // whole call.
        val colorSticker: TextSticker = fragment.textSticker!!
        val textColor: Int = colorSticker.textColor
        val now: Long = System.currentTimeMillis()
        val preset = TextCustomBean(textColor, date = now)
        val borderColorSticker: TextSticker = fragment.textSticker!!
        preset.textBorderColor = borderColorSticker.borderColor

        val borderWidthSticker: TextSticker = fragment.textSticker!!
        // The width is converted to dp and then counted in 0.05 steps, truncated by toInt. For
        // example, 1 dp gives about 20. A result of 0 leaves the field as the constructor set it.
        val borderProgress: Int =
            (borderWidthSticker.borderWidth / Resources.getSystem().displayMetrics.density / 0.05f).toInt()
        if (borderProgress != 0) {
            preset.textBorderProgress = borderProgress
        }

        val shadowColorSticker: TextSticker = fragment.textSticker!!
        preset.textShadowColor = shadowColorSticker.shadowColor

        // Shadow offsets are stored as progress values shifted by 8.
        val shadowDxSticker: TextSticker = fragment.textSticker!!
        // Example: shadowDx 6 px at density 2 gives 3 dp, so progress 11 is stored. shadowDx 2 px
        // gives 1 dp, so 9 is skipped.
        val shadowDxProgress: Int =
            (shadowDxSticker.shadowDx / Resources.getSystem().displayMetrics.density).toInt() + 8
        if (shadowDxProgress != 9) {
            preset.textShadowDxProgress = shadowDxProgress
        }

        val shadowDySticker: TextSticker = fragment.textSticker!!
        val shadowDyProgress: Int =
            (shadowDySticker.shadowDy / Resources.getSystem().displayMetrics.density).toInt() + 8
        if (shadowDyProgress != 9) {
            preset.textShadowDyProgress = shadowDyProgress
        }

        val shadowAlphaSticker: TextSticker = fragment.textSticker!!
        // The alpha is stored inverted: a shadowAlpha of 255 gives 0, which is not stored, while
        // 200 gives 55.
        val shadowAlpha: Int = 255 - shadowAlphaSticker.shadowAlpha
        if (shadowAlpha != 0) {
            preset.textShadowAlpha = shadowAlpha
        }

        val labelSticker: TextSticker = fragment.textSticker!!
        val labelDrawable: Drawable? = labelSticker.topDrawable
        if (labelDrawable != null) {
            // The cast requires the label drawable to be a TextLabelDrawable. This step also
            // overwrites fragment.labelDrawable.
            fragment.labelDrawable = labelDrawable as TextLabelDrawable
            preset.textLabelColor = fragment.labelDrawable.labelColor
            preset.textLabelType = fragment.labelDrawable.labelType
        }

        // The seek bar's progress is stored as the alpha progress only when it is non-zero.
        val alphaProgress: Int = fragment.binding.seekBar.progress
        if (alphaProgress != 0) {
            preset.textAlphaProgress = alphaProgress
        }

        // Both duplicate checks compare nine style fields. They leave out date and
        // textAlphaProgress, so presets that differ only in those count as duplicates.
        val dao = MyDatabase.getInstance(MyApplication.instance!!).textCustomDao
        val existing = dao.findList()
        if (existing.isNotEmpty()) {
            val dup = existing.any {
                it.textColor == preset.textColor
                    && it.textBorderColor == preset.textBorderColor
                    && it.textBorderProgress == preset.textBorderProgress
                    && it.textShadowColor == preset.textShadowColor
                    && it.textShadowDxProgress == preset.textShadowDxProgress
                    && it.textShadowDyProgress == preset.textShadowDyProgress
                    && it.textShadowAlpha == preset.textShadowAlpha
                    && it.textLabelColor == preset.textLabelColor
                    && it.textLabelType == preset.textLabelType
            }
            if (dup) {
                TimeFormatter.show("已有预设方案，无需重复保存~")
                return
            }
        }

        // The same comparison is repeated against the view model's list of saved texts.
        val currentSaved = viewModel.savedTexts.value!!
        val alreadyCurrent = currentSaved.any {
            it.textColor == preset.textColor
                && it.textBorderColor == preset.textBorderColor
                && it.textBorderProgress == preset.textBorderProgress
                && it.textShadowColor == preset.textShadowColor
                && it.textShadowDxProgress == preset.textShadowDxProgress
                && it.textShadowDyProgress == preset.textShadowDyProgress
                && it.textShadowAlpha == preset.textShadowAlpha
                && it.textLabelColor == preset.textLabelColor
                && it.textLabelType == preset.textLabelType
        }
        if (alreadyCurrent) {
            TimeFormatter.show("已有预设方案，无需重复保存~")
            return
        }

        // The insert is followed by loadCustomTexts, so the view model's list is refreshed after
        // each new preset.
        MyDatabase.getInstance(MyApplication.instance!!).textCustomDao.insert(preset)
        viewModel.loadCustomTexts()
    }
}
