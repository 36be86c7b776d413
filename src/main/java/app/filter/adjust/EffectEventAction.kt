/*
 * Opens one of two editor views from the activity's binding for an event id, or shows the adjust
 * panel for any other id. Both editor branches use the selected image and fall back to the first
 * image when selectedIndex is -1. Each branch reads that image's bitmap with a non-null assertion
 * and casts the activity's binding to ActivityTemplateEditBinding.
 */
package app.filter.adjust

import android.graphics.Bitmap
import android.view.View
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.databinding.ActivityTemplateEditBinding
import com.jalvavio.widget.moreimage.template.EffectView

class EffectEventAction(
    private val view: EffectView
): (Int) -> Unit {
    override fun invoke(event: Int) {
        // 63 opens the point editor, 79 the event editor, any other id the adjust panel
        when(event) {
            63 -> {
                (view.activity!!.binding as ActivityTemplateEditBinding).effectEventView1.setEffectId(event)
                if (view.viewModel.selectedIndex == -1) {
                    (view.activity!!.binding as ActivityTemplateEditBinding).effectEventView1.setBitmap(view
                        .viewModel.imageViews[0].getImageBitmap()!!
                        .copy(Bitmap.Config.ARGB_8888, false))
                } else {
                    (view.activity!!.binding as ActivityTemplateEditBinding).effectEventView1.setBitmap(view
                        .viewModel.imageViews[view.viewModel.selectedIndex]
                        .getImageBitmap()!!
                        .copy(Bitmap.Config.ARGB_8888, false))
                }
                (view.activity!!.binding as ActivityTemplateEditBinding).effectEventView1.visibility = View.VISIBLE
            }
            79 -> {
                val bean: MoreEffectRecordBean
                if (view.viewModel.selectedIndex == -1) {
                    (view.activity!!.binding as ActivityTemplateEditBinding).effectEventView2.setMaskBitmap(view
                        .viewModel.imageViews[0].getImageBitmap()!!)
                    // effectRecords is read at the same index as imageViews, so the two lists must
                    // line up by position; an empty list throws here.
                    bean = view.viewModel.effectRecords[0]
                } else {
                    (view.activity!!.binding as ActivityTemplateEditBinding).effectEventView2.setMaskBitmap(view
                        .viewModel.imageViews[view.viewModel.selectedIndex]
                        .getImageBitmap()!!)
                    bean = view.viewModel.effectRecords[view.viewModel.selectedIndex]
                }
                (view.activity!!.binding as ActivityTemplateEditBinding).effectEventView2.onEffectChanged(bean.effectProcess,
                    bean.effectEventBean, bean.rect)
                (view.activity!!.binding as ActivityTemplateEditBinding).effectEventView2.visibility = View.VISIBLE
            }
            else -> {
                view.effectAdjustView.selectEffect(event)
                view.effectAdjustView.visibility = View.VISIBLE
            }
        }
    }

}
