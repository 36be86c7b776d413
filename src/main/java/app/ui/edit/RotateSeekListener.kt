/*
 * Progress listener for two kinds of view, chosen by index, with ref carrying state between calls.
 * For index 0, ref holds the last launched Job, so at most one effect update runs at a time. For
 * any other index, it holds the last progress value, so a repeated value is not re-sent to the
 * rotate listener.
 */
package app.ui.edit

import ads.ImageUtils
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.jalvavio.dialog.EffectAdjustView
import com.jalvavio.widget.moreimage.puzzle.RotateView
import com.jalvavio.widget.progress.SeekBarView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * A ref must stay with one index: index 0 casts its element to Job, so a stored Int would throw.
 */
class RotateSeekListener(private val ref: Ref.ObjectRef<Any?>, private val view: FrameLayout, private val index: Int) : SeekBarView.ProgressChangeListener {
    override fun onProgressChanged(progress: Int) {
        when (index) {
            0 -> {
                (view as EffectAdjustView).run {
                    // 上一次的任务还没结束时不再启动新任务
                    (ref.element as Job?)?.run {
                        // A value that arrives while the previous job still runs is dropped, not
                        // queued, and progress2 is not updated for it.
                        if (!isCompleted) {
                            return
                        }
                    }
                    progress2 = progress
                    ref.element = activity!!.lifecycleScope.launch {
                        val effectViewModel = moreViewModel
                        if (effectViewModel != null) {
                            if (effectViewModel.selectedIndex == -1) {
                                effectViewModel.effectRecords.forEach {
                                    it.progress2 = progress
                                }
                            } else {
                                effectViewModel.effectRecords[effectViewModel.selectedIndex].progress2 = progress
                            }
                        }
                        applyProgress2(progress)
                        viewModel?.getGPUImageBitmap()
                    }
                }
            }

            else -> {
                (view as RotateView).run {
                    // For example, progress 30 arriving twice in a row calls onScale only once.
                    if (ref.element != progress) {
                        rotateListener?.onScale(ImageUtils.calculateProgressInt(progress, -50F, 0F, 50F));
                        ref.element = progress
                    }
                }
            }
        }
    }
}
