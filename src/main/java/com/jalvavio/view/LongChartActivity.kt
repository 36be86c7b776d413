/*
 * Shows a stitched image view and lets the user move it between two containers, save it or leave.
 * Images arrive as a sticky ImageData event on the "listImageInfo" channel, which is handed to a
 * LongChartObserver built with this activity. The view model's showChart flag records the current
 * layout. It is true while stitchView sits in frameLayout2 with vertical shown, and false while it
 * sits in frameLayout with vertical hidden. Every click handler reads that flag with !!, so it
 * must hold a value before any click, and the handlers do nothing while stitchView is null.
 */
package com.jalvavio.view

import android.os.Bundle
import android.view.View
import androidx.core.view.HorizontalStitchSaveRunnable
import androidx.room.h_2
import androidx.room.u_2
import androidx.room.x_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.databinding.ActivityLongChartBinding
import com.jalvavio.viewmodel.LongChartViewModel
import com.jalvavio.widget.stitch.StitchView
import com.mimeria.net.data.ImageData
import ads.AnalyticsTracker
import app.editor.LongChartObserver
import ext.onClick as setOnClick

class LongChartActivity : CommonActivity<ActivityLongChartBinding, LongChartViewModel>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Public and nullable, and nothing in this class assigns it. The switch and save handlers and
     * onDestroy skip their work while it is null.
     */
    var stitchView: StitchView? = null

    override fun getContentLayoutId2(): Int {
        return R.layout.activity_long_chart
    }

    override fun initView() {
        binding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        // runCatching keeps a teardown exception from skipping super.onDestroy(), and bitmaps that
        // are already recycled are left alone.
        runCatching {
            stitchView?.apply {
                removeAllViews()
                bitmaps.forEach {
                    if (!it.isRecycled) {
                        it.recycle()
                    }
                }
            }
        }
        super.onDestroy()
    }

    override fun getViewModelClass(): Class<LongChartViewModel> {
        return LongChartViewModel::class.java
    }

    override fun initData() {
        // A sticky observer also receives the last value posted before it subscribed, and it is
        // bound to this activity's lifecycle.
        LiveEventBus.get("listImageInfo", ImageData::class.java)
            .observeSticky(this, LongChartObserver(this))
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        binding.textView3.setOnClick {
            val showChart = viewModel.showChart.value!!
            // This only acts in the frameLayout layout (showChart false), so pressing it again
            // once stitchView is in frameLayout2 does nothing.
            if (!showChart && stitchView != null) {
                AnalyticsTracker.logEvent("stitch_vertical")
                AnalyticsTracker.logValue("stitch_vertical", "")
                runCatching {
                    stitchView?.let { stitchView ->
                        binding.run {
                            vertical.setMaxScrollY(null)
                            // The view is removed from its current parent before addView, because
                            // a view that already has a parent cannot be added elsewhere and
                            // addView would throw.
                            frameLayout.removeView(stitchView)
                            vertical.visibility = View.VISIBLE
                            frameLayout2.removeAllViews()
                            frameLayout2.addView(stitchView)
                            stitchView.post(h_2(this@LongChartActivity, 3))
                        }
                    }
                }.onSuccess {
                    // The flag is set only if every step succeeded. After an exception it keeps
                    // its old value, even if the view was partly moved.
                    viewModel.showChart.value = true
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
        binding.textView.setOnClick {
            val attr = viewModel.showChart.value!!
            // This is the reverse move, allowed only while showChart is true.
            if (attr && stitchView != null) {
                AnalyticsTracker.logEvent("stitch_horizon")
                AnalyticsTracker.logValue("stitch_horizon", "")

                runCatching {
                    stitchView?.let { stitchView ->
                        binding.run {
                            vertical.setMaxScrollY(null)
                            frameLayout2.removeView(stitchView)
                            frameLayout.removeAllViews()
                            frameLayout.addView(stitchView)
                            vertical.visibility = View.GONE
                            stitchView.post(u_2(this@LongChartActivity, 1))
                        }
                    }
                }.onSuccess {
                    viewModel.showChart.value = false
                }.onFailure {
                    it.printStackTrace()
                }

            }
        }

        binding.imageView.setOnClick { finish() }
        binding.textView2.setOnClick {
            stitchView?.apply {
                AnalyticsTracker.logEvent("stitch_save")
                AnalyticsTracker.logValue("stitch_save", "")
                // Every item is deselected first. Then a runnable is posted to whichever container
                // holds stitchView according to showChart, so it runs after the current message
                // has finished.
                items.forEach {
                    it.setIsSelect(false)
                }
                val findShow = viewModel.showChart.value!!
                if (findShow) {
                    binding.frameLayout2.post(x_2(this@LongChartActivity, 2))
                } else {
                    binding.frameLayout.post(HorizontalStitchSaveRunnable(this@LongChartActivity, 3))
                }
            }

        }
    }

}
