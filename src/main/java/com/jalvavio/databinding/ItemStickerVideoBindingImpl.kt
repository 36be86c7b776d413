/*
 * Binds a VideoInfo to a sticker-video list item: a cover frame loaded through Glide, a duration
 * label, a title, and icons whose visibility follows the video. setVariable and onFieldChange only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then writes only the views whose bits are set.
 */
package com.jalvavio.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.mimeria.net.data.VideoInfo
import app.image.bitmap.TimeFormatter

class ItemStickerVideoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemStickerVideoBinding(
        bindingComponent,
        root,
        1,
        bindings[4] as AppCompatImageView,
        bindings[1] as RoundedImageView
    ) {
    /**
     * Bit 1 means the VideoInfo or all of its fields changed; bit 2 means its field with id 2
     * changed; bit 4 means a full rebind. The value starts at -1 (every bit set) until init calls
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val videoIcon: AppCompatImageView
    @JvmField
    val chooseIcon: AppCompatImageView
    @JvmField
    val durationText: AppCompatTextView
    @JvmField
    val titleText: AppCompatTextView

    /**
     * mapBindings collects 7 views. Index 0 is the root ConstraintLayout, and 1 to 6 are the
     * children cast here and in the superclass call.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null)
    )

    init {
        previewView.setTag(null)
        coverView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        videoIcon = bindings[2] as AppCompatImageView
        videoIcon.setTag(null)
        chooseIcon = bindings[3] as AppCompatImageView
        chooseIcon.setTag(null)
        durationText = bindings[5] as AppCompatTextView
        durationText.setTag(null)
        titleText = bindings[6] as AppCompatTextView
        titleText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Only id 4 is accepted, as a VideoInfo or null. Registering it under index 0 sends its later
     * property changes to onFieldChange. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            val video = variable as VideoInfo?
            this.updateRegistration(0, video)
            mVideo = video
            synchronized(this) {
                mDirtyFlags = (mDirtyFlags or 1L)
            }
            notifyPropertyChanged(4)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Id 0 (all fields) marks bit 1, just as replacing the video does; id 2 marks bit 2 only.
     */
    public override fun onFieldChange(index: Int, obj: Any?, variableId: Int): Boolean {
        when (index) {
            0 ->
                when (variableId) {
                    0 -> {
                        synchronized(this) {
                            mDirtyFlags = (mDirtyFlags or 1L)
                        }
                        return true
                    }
                    2 -> {
                        synchronized(this) {
                            mDirtyFlags = (mDirtyFlags or 2L)
                        }
                        return true
                    }
                }
        }
        return false
    }

    /**
     * The bits are copied and cleared in one locked step, so a change that arrives while views are
     * being written sets bits for the next pass.
     */
    public override fun executeBindings() {
        var flag2 = 0L
        synchronized(this) {
            flag2 = mDirtyFlags
            mDirtyFlags = 0L
        }
        val videoArg = mVideo
        var stringVideoDuration: String? = null
        var videoDuration = 0L
        var videoUri: String? = null
        var chooseIconVisibility = 0
        var videoIconVisibility = 0
        var previewIconVisibility = 0
        var videoDurationJava = 0
        // Mask 7 matches any change. Mask 5 matches the video object or a full rebind, and only
        // those need the uri and duration. Example: a field-id-2 change gives 2, so 2 and 5 is
        // zero, and only the preview and choose icons are refreshed.
        if ((flag2 and 7L) != 0L) {
            if ((flag2 and 5L) != 0L) {
                if (videoArg != null) {
                    videoUri = videoArg.uri
                    videoDuration = videoArg.duration
                }
                // A null uri counts as not empty, so the video icon and title get 8 (GONE); only
                // an empty string gives 0 (VISIBLE).
                val isEmpty = videoUri?.isEmpty() ?: false
                if ((flag2 and 5L) != 0L) {
                    // Bits from 8 upward exist only in this local copy and record which branch was
                    // taken; of these, only 0x400 is read later.
                    flag2 = flag2 or if (isEmpty) 16L else 8L
                }
                videoDurationJava = if (videoDuration != 0L) 1 else 0
                if ((flag2 and 5L) != 0L) {
                    flag2 = flag2 or if (videoDurationJava != 0) 0x400L else 0x200L
                }
                videoIconVisibility = if (isEmpty) 0 else 8
            }
            val videoChoose = videoArg?.isChoose ?: false
            if ((flag2 and 7L) != 0L) {
                flag2 = if (videoChoose) {
                    flag2 or 0x40L or 0x100L
                } else {
                    flag2 or 0x20L or 0x80L
                }
            }
            chooseIconVisibility = if (videoChoose) 8 else 0
            previewIconVisibility = if (videoChoose) 0 else 8
        }
        // Example: a duration of 0 leaves 0x400 unset, so TimeFormatter is skipped and the label
        // reads 00:00.
        val formattedDuration = if ((flag2 and 0x400L) != 0L) TimeFormatter.formatDuration(videoDuration) else null
        if ((flag2 and 5L) != 0L) {
            stringVideoDuration = if (videoDurationJava == 0) "00:00" else formattedDuration
        }
        if ((flag2 and 7L) != 0L) {
            previewView.setVisibility(previewIconVisibility)
            chooseIcon.setVisibility(chooseIconVisibility)
        }
        if ((flag2 and 5L) != 0L) {
            // For a null or empty uri no load starts, and the cover keeps whatever image it showed
            // before.
            if (!videoUri.isNullOrEmpty()) {
                val requestManager = Glide.with(coverView)
                // frame(0L) asks Glide for the video frame at time 0, center-cropped into the
                // cover view.
                requestManager.setDefaultRequestOptions(RequestOptions().frame(0L).centerCrop())
                requestManager.asDrawable().load(videoUri).into(coverView)
            }
            videoIcon.setVisibility(videoIconVisibility)
            TextViewBindingAdapter.setText(durationText, stringVideoDuration)
            titleText.setVisibility(videoIconVisibility)
        }
    }
}
