/*
 * Routes an effect id to one of three editors. Id 79 gives effectEventView the activity's current
 * picture as a mask and replays the chosen effect record. Id 63 gives effectPointEventView the id
 * and its own copy of that picture. Every other id, null included, goes to effectAdjustView. Each
 * branch ends by making its target view visible.
 */
package app.filter.adjust2

import android.graphics.Bitmap
import android.view.View
import com.jalvavio.widget.moreimage.EffectView

/** Opens the editor that matches the selected effect id. */
class EffectSelectLambda(private val effectView: EffectView)
	: (Int?) -> Unit {
	override fun invoke(effectId: Int?) {
		// Effects 79 and 63 are edited on overlay views of the activity, all others in the adjust panel
		if (effectId != null && effectId == 79) {
			effectView.imageEditActivity!!.mBinding.effectEventView.apply {
				setMaskBitmap(
					effectView.imageEditActivity!!.jigsawView.nowShowModel.bitmapPicture)
				// A selectedIndex of -1 falls back to the first record, so effectRecords must not
				// be empty. For example, -1 reads effectRecords[0] and 2 reads effectRecords[2].
				val record = if (effectView.viewModel.selectedIndex == -1) {
					effectView.viewModel.effectRecords[0]
				} else {
					effectView.viewModel.effectRecords[effectView.viewModel.selectedIndex]
				}
				effectView.imageEditActivity!!.mBinding.effectEventView.onEffectChanged(
					record.effectProcess,
					record.effectEventBean,
					record.rect
				)
				effectView.imageEditActivity!!.mBinding.effectEventView.visibility =
					View.VISIBLE
			}
		} else if (effectId != null && effectId == 63) {
			effectView.imageEditActivity!!.mBinding.effectPointEventView.apply {
				setEffectId(effectId)
				// The view gets a new ARGB_8888 bitmap that is not mutable, rather than the
				// picture bitmap itself.
				setBitmap(
					effectView.imageEditActivity!!.jigsawView.nowShowModel.bitmapPicture.copy(
						Bitmap.Config.ARGB_8888,
						false
					))
				effectView.imageEditActivity!!.mBinding.effectPointEventView.visibility =
					View.VISIBLE
			}
		} else {
			// A null id also lands in this branch, and the !! then throws.
			effectView.effectAdjustView.selectEffect(effectId!!)
			effectView.effectAdjustView.visibility = View.VISIBLE
		}
	}
}
