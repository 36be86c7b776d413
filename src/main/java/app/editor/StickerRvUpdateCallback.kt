/*
 * Replaces the fragment adapter's string list, or clears it when given null, and then redraws
 * every row; nothing happens until the adapter exists.
 */
package app.editor

import com.jalvavio.view.StickerRvFragment

class StickerRvUpdateCallback(
    private val fragment: StickerRvFragment
) :
    (MutableList<String>?) -> Unit {


    override fun invoke(images: MutableList<String>?) {
        val adapter2 = fragment.adapter
        if (adapter2 != null) {
            if (images != null) {
                adapter2.items = images;
            } else {
                adapter2.items.clear();
            }
            adapter2.notifyDataSetChanged();
        }

    }

}
