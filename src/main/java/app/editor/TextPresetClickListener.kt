/*
 * Handles taps on the text preset list. A short tap applies the chosen preset. A long press shows
 * a delete popup above the item, and the popup is created once and reused on the fragment for
 * later presses.
 */
package app.editor

import android.view.Gravity
import android.view.View
import com.jalvavio.databinding.ItemTextPresetsBinding
import com.jalvavio.view.TextColorFragment
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.db.bean.TextCustomBean
import com.mimeria.base.adapter.ItemClickListener
import ui.popup.DeletePopup

class TextPresetClickListener(
    private val fragment: TextColorFragment,
    private val adapter: BindingAdapter<TextCustomBean, ItemTextPresetsBinding>
) : ItemClickListener() {

    override fun onItemClick(
        view: View,
        i: Int
    ) = fragment.applyPreset(adapter.getItem(i)!!)

    override fun onItemLongClick(view: View, i: Int) {
        val location = IntArray(2)
        if (fragment.textPopup == null) {
            fragment.textPopup = DeletePopup(fragment.mActivity!!)
        }
        // The delete listener is replaced on every long press, so the popup always deletes the
        // item that was pressed most recently.
        fragment.textPopup!!.onDeleteListener = DeleteTextPresetAction(
            fragment,
            i
        )
        view.getLocationOnScreen(location)
        // The popup is centered above the item. For an item at (100, 500) that is 200 wide, with a
        // popup measuring 120×60: x = 100+100−60 = 140 and y = 500−60 = 440.
        fragment.textPopup!!.showAtLocation(
            view, Gravity.NO_GRAVITY,
            location[0] + view.width / 2 - fragment.textPopup!!.getContentView()
                .getMeasuredWidth() / 2,
            location[1] - fragment.textPopup!!.getContentView().getMeasuredHeight()
        )
    }
}
