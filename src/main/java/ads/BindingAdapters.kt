/*
 * Data-binding adapters that turn layout attributes into view looks: arrow direction, module
 * backgrounds and fire icon, text color, link visibility, icons and Glide image loads. Each runs
 * when its bound value changes, and the JvmName fixes the generated class name as BindingAdapters
 * for Java callers.
 */
@file:JvmName("BindingAdapters")

package ads

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.jalvavio.MyApplication
import com.jalvavio.R

@BindingAdapter("arrow")
fun setArrow(iv: AppCompatImageView, up: Boolean) {
    // A true up selects ic_down_arrow and false selects ic_up_arrow.
    iv.setBackgroundResource(
        if (up) {
            R.drawable.ic_down_arrow
        } else {
            R.drawable.ic_up_arrow
        }
    )
}

@SuppressLint("UseCompatLoadingForDrawables")
@BindingAdapter("state")
fun setState(tv: AppCompatTextView, state: Int) {
    // Only state 1 gets the selected background; every other value, including 3, gets the normal
    // one.
    tv.setBackgroundResource(
        if (state == 1) {
            R.drawable.bg_module_selected
        } else {
            R.drawable.bg_module_normal
        }
    )
    // Only state 3 puts the fire icon at the start; any other state clears a left drawable set
    // earlier.
    tv.setCompoundDrawablesWithIntrinsicBounds(
        if (state == 3) {
            MyApplication.instance!!.getDrawable(R.drawable.ic_fire)
        } else {
            null
        }, null, null, null
    )
}


@BindingAdapter("choose")
fun setChooseColor(tv: AppCompatTextView, isChoose: Boolean) {
    tv.setTextColor(
        ContextCompat.getColor(
            tv.context,
            if(isChoose) R.color.colorWhite else R.color.color_FF585B6B
        )
    )
}

@SuppressLint("UseCompatLoadingForDrawables")
@BindingAdapter("downloadState")
fun setDownloadState(tv: AppCompatTextView, state: Int) {
    // Same fire-icon rule as setState, but the background is left alone.
    tv.setCompoundDrawablesWithIntrinsicBounds(
        if (state == 3) {
            MyApplication.instance!!.getDrawable(R.drawable.ic_fire)
        } else {
            null
        }, null, null, null
    )
}

@BindingAdapter("isChoose", "linkName")
fun setLinkVisibility(view: View, isChoose: Boolean, linkName: String) {
    // Visible only when chosen and linkName's number is none of 4, 11–14, 16–21, 62 or 77–78; for
    // example "12" hides and "15" shows. linkName must parse as an Int, or toInt throws
    // NumberFormatException.
    view.visibility = if (isChoose && linkName.toInt() != 4 && !(linkName.toInt() in 11..14) && !(linkName.toInt() in 16..21) && !(linkName.toInt() in 77..78) && linkName.toInt() != 62) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("icon")
fun setIcon(iv: AppCompatImageView, resId: Int) {
    // -1 means no icon was given and falls back to ic_congratulations.
    if (resId != -1) {
        iv.setBackgroundResource(resId)
    } else {
        iv.setBackgroundResource(R.drawable.ic_congratulations)
    }
}

@BindingAdapter("iconSel", "iconUnSel", "isChoose")
fun setIconSelector(iv: AppCompatImageView, iconSel: Int, iconUnSel: Int, isChoose: Boolean) {
    iv.setBackgroundResource(if (isChoose) iconSel else iconUnSel)
}

@BindingAdapter("image")
fun loadImage(iv: ImageView, url: String?) {
    // A null or empty URL leaves the view untouched, so it keeps whatever it showed before.
    if (!url.isNullOrEmpty()) {
        Glide.with(iv)
            .asDrawable()
            .load(url)
            .into(iv)
    }
}

@BindingAdapter("imageSticker")
fun loadStickerImage(iv: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        Glide.with(iv)
            .asDrawable()
            .load(url)
            .into(iv)
    }
}

@BindingAdapter("thumbImage")
fun loadThumbImage(iv: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        // Decodes as a bitmap limited to 300 by 300 pixels for thumbnails.
        Glide.with(iv)
            .asBitmap()
            .load(url)
            .override(300, 300)
            .into(iv)
    }
}
