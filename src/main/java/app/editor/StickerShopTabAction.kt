/*
 * Tab handler on the user's sticker screen: tab 0 shows the shop and leaves edit mode, any other
 * tab hides the shop.
 */
package app.editor

import com.jalvavio.view.StickerMyActivity

class StickerShopTabAction(private val activity: StickerMyActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        activity.viewModel.let {
            if (0 == position) {
                it.shopVisible.value = true
                it.editMode.value = false
            } else {
                // Edit mode is left as it was for other tabs.
                it.shopVisible.value = false
            }
        }
    }
}
