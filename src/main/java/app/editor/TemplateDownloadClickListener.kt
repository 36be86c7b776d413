/*
 * Handles a tap on a template in the list according to its state. State 0 logs analytics and
 * starts the download. State 1 loads the template from the local database, asking for permissions
 * first when they are missing. State 3 shows a dialog that offers an interstitial ad or the VIP
 * purchase screen, and the ad path downloads afterwards. Other states do nothing.
 */
package app.editor

import ads.AnalyticsTracker
import ads.InterstitialAdManagerAlt
import android.app.Application
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import com.mimeria.base.adapter.ItemClickListener
import com.hjq.permissions.XXPermissions
import com.jalvavio.dialog.DownloadTipDialog
import com.jalvavio.view.TemplateRvFragment
import com.jalvavio.view.VipPayActivity
import com.mimeria.net.data.db.MyDatabase

class TemplateDownloadClickListener(private val fragment: TemplateRvFragment) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        // Throws if the template list is not loaded or if position is out of range.
        val tid = fragment.viewModel.templates.value!![position].id
        val state = fragment.viewModel.templates.value!![position].state
        when (state) {
            0 -> {
                val event = "template_download"
                fragment.firebaseAnalytics.logEvent(event, bundleOf("method" to tid))
                AnalyticsTracker.logEvent("templates_download", tid, null)
                AnalyticsTracker.logValue("templates", tid)
                fragment.viewModel.download(position)
            }

            1 -> {
                // A null lookup sets templateEntity to null. Any exception, such as an empty
                // result list, is swallowed by runCatching and leaves the value unchanged.
                val function: () -> Unit = {
                    AnalyticsTracker.logEvent("templates_use", tid)
                    AnalyticsTracker.logValue("templates", tid)
                    val model = fragment.viewModel
                    runCatching {
                        model.templateEntity.value = MyDatabase.getInstance(model.getApplication<Application>())
                            .templateDataDao
                            .getTemplateById(model.templates.value!![position].id)
                            ?.get(0)
                    }
                }
                val activity = fragment.mActivity!!
                // Permissions are requested only on API 23 and above when they are not all
                // granted. PermissionResultHandler receives the function to use after the request,
                // and otherwise the function runs at once.
                if (!XXPermissions.isGranted(activity, fragment.permissions) && Build.VERSION.SDK_INT >= 23) {
                    XXPermissions.with(fragment).permission(fragment.permissions)
                        .request(PermissionResultHandler(function, fragment))
                } else {
                    function.invoke()
                }
            }

            3 -> {
                val downloadTipDialog = DownloadTipDialog().apply {
                    adImageUrl = fragment.viewModel.templates.value!![position].coverImage
                    // The ad option is shown only when an interstitial is already loaded.
                    advertisementVisible = InterstitialAdManagerAlt.interstitialAd != null
                    setOnLookAd {
                        AnalyticsTracker.logEvent("templates_downloadad", tid)
                        AnalyticsTracker.logValue("templates", tid)
                        // The download for this position is passed as the callback of the
                        // interstitial.
                        InterstitialAdManagerAlt.showInterstitial(
                            fragment.mActivity!!
                        ) {
                            fragment.viewModel.download(position)
                        }
                    }
                    setOnPayVip {
                        AnalyticsTracker.logEvent("templates_downloadpro", tid)
                        AnalyticsTracker.logValue("templates", tid)
                        fragment.startActivity(Intent(fragment.mActivity, VipPayActivity::class.java))
                    }
                }
                downloadTipDialog.show(fragment.childFragmentManager, "lookAdDownload")
            }
        }
    }
}
