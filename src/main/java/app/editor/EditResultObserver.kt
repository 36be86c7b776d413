/*
 * Handles results delivered to one of two editor screens, with kind choosing the screen. With kind
 * 0 the value is an ImageInfo, which is handed to the background view of a MoreImageEditActivity.
 * Otherwise the value is a TemplateEntity: it is stored in the TemplateEditViewModel, the previous
 * renderers, filters, adjustments and effect records are released or cleared, one slot is rebuilt
 * for each border of the new template, and TemplateBitmapLoader is launched to load the bitmaps.
 */
package app.editor

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ads.EffectItem
import app.encoder.GlBitmapEncoder
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.data.MoreFilterAdjustBean
import com.jalvavio.databinding.ActivityMoreImageEditBinding
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.viewmodel.TemplateEditViewModel
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.TemplateEntity
import kotlinx.coroutines.launch
import logging.Logger

class EditResultObserver(val target: ImageCommonActivity<*, *>, val kind: Int) : Observer<Any?> {

    /**
     * Both the target and t are cast without checks in each branch, so a value of the wrong type
     * throws ClassCastException.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val moreImageEditActivity = target as MoreImageEditActivity
                val imageInfo = t as ImageInfo
                val i2 = MoreImageEditActivity.DEFAULT_VALUE
                Logger.log("背景选择图片收到回调======")
                (moreImageEditActivity.binding as ActivityMoreImageEditBinding).backgroundView.setChooseImage(
                    imageInfo
                )
            }
            else -> {
                val templateEditActivity = target as TemplateEditActivity
                val templateEntity = t as TemplateEntity
                val i2 = TemplateEditActivity.DEFAULT_VALUE
                (templateEditActivity.viewModel as TemplateEditViewModel).templateEntity.value =
                    templateEntity
                val templateEditViewModel = templateEditActivity.viewModel as TemplateEditViewModel
                // Each old EffectItem is released before the list is cleared, so dropping the list
                // does not skip release().
                val it = templateEditViewModel.renderers.iterator()
                while (it.hasNext()) {
                    it.next().release()
                }
                templateEditViewModel.renderers.clear()
                templateEditViewModel.releaseFilters()
                templateEditViewModel.filterAdjusts.clear()
                templateEditViewModel.effectRecords.clear()
                // The template value cannot be null here because it was set just above;
                // selectedImages must already hold a list or !! throws.
                val selectedImages = templateEditViewModel.selectedImages.value!!
                val size = templateEditViewModel.templateEntity.value!!.borderList.size
                // Each border index i adds an EffectItem, a GlBitmapEncoder wired to that item's
                // pipeline, a null image and adjust and effect records tagged with i; for example,
                // a 3-border template adds three of each, tagged 0, 1 and 2.
                for (i in 0 until size) {
                    selectedImages.add(null)
                    templateEditViewModel.renderers.add(
                        EffectItem().also { effectItem ->
                            templateEditViewModel.bitmapSources.add(GlBitmapEncoder(templateEditViewModel.getApplication()).also { i ->
                                i.setPipeline(
                                    effectItem.pipeline
                                )
                            })
                        }
                    )
                    templateEditViewModel.filterAdjusts.add(MoreFilterAdjustBean(filterManagerPosition = i))
                    templateEditViewModel.effectRecords.add(MoreEffectRecordBean(filterManagerPosition = i))
                }
                // The list was changed in place, so assigning it back is what makes LiveData
                // notify its observers.
                templateEditViewModel.selectedImages.value = selectedImages
                // Loading starts only after the slots exist, and it runs in lifecycleScope, so it
                // is cancelled when the activity is destroyed.
                templateEditActivity.lifecycleScope.launch(
                    block = TemplateBitmapLoader(templateEntity, templateEditActivity)
                )
            }
        }
    }
}
