/*
 * Shows loading, releases any earlier Predictor held on the view, installs a new one built from
 * the view's context and sourceBitmap, then loads its config; any exception hides loading and logs
 * its message.
 */
package com.jalvavio.widget

import kotlinx.coroutines.CoroutineScope
import logging.Logger
import app.segmentation.Predictor

class MattingImageReadyCoroutine(val view: MattingView) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            view.viewModel!!.showLoading()
            view.presenter?.release()

            view.presenter =
                Predictor(
                    view.context,
                    view,
                    view.sourceBitmap
                )
            view.presenter?.loadConfig()
        } catch (e: Exception) {
            view.viewModel!!.hideLoading()
            Logger.log("==未检测到人脸===${e.message}")
        }
    }
}
