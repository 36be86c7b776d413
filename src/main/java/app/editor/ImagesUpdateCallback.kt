/*
 * Replaces the image list in the activity's edit-choose adapter when that adapter exists, clears
 * the current list on null, and then redraws every row.
 */
package app.editor

import com.jalvavio.view.MorePictureActivity
import com.mimeria.net.data.ImageInfo

class ImagesUpdateCallback(
    private val activity: MorePictureActivity
) :
    (MutableList<ImageInfo>?) -> Unit {


    override fun invoke(images: MutableList<ImageInfo>?) {
        val adapter2 = activity.editChooseImageAdapter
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
