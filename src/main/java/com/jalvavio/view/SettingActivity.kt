/*
 * Builds the settings screen. It binds SettingViewModel to the layout, fills the footer with the
 * app name and installed version, and wires each text view to one action. The actions are: open
 * the VIP purchase screen, open WebViewActivity as privacy policy or terms of use, start a
 * subscription through the view model, open the Play Store subscriptions page, or clear Glide's
 * caches behind a loading indicator. On destroy it checks the view model's billing client before
 * the base teardown runs.
 */
package com.jalvavio.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.e_2
import com.bumptech.glide.Glide
import com.jalvavio.R
import com.jalvavio.databinding.ActivitySettingBinding
import com.jalvavio.viewmodel.SettingViewModel
import ext.onClick as onc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : CommonActivity<ActivitySettingBinding,SettingViewModel>() {
    override fun initView() {
        mBinding.setViewModel(viewModel)
    }
    override fun onDestroy() {
        // Release the billing client while it is still connected
        try {
            // Any Throwable here, including a failed cast to e_2, is swallowed, so super.onDestroy
            // below still runs.
            if ((viewModel.billingClient as e_2).a == 2) {
                viewModel.billingClient.b()
            }
        }catch (e: Throwable){}
        super.onDestroy()
    }
    override fun getViewModelClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_setting
    }
    @SuppressLint("SetTextI18n")
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        with(mBinding) {
            // If the package lookup fails or versionName is null, the !! throw is caught and the
            // version part is blank, so the footer reads "AppName V" instead of, for example,
            // "AppName V1.0".
            footerText.text = "${getString(com.jalvavio.R.string.app_name)} V${
                try {
                    packageManager.getPackageInfo(packageName, 0).versionName!!
                }catch (e: Exception){
                    e.printStackTrace()
                    ""
                }
            }"
            settingIcon.onc { finish() }
            subtitleText.onc {
                startActivity(Intent(this@SettingActivity, VipPayActivity::class.java))
            }
            labelText.onc {
                startActivity(
                    Intent(
                        this@SettingActivity,
                        WebViewActivity::class.java
                    ).apply {
                        putExtras(
                            Bundle().apply {
                                // Only this webViewType value tells this launch apart from the
                                // terms link below, since both start the same activity with the
                                // same extra key.
                                putString(
                                    "webViewType",
                                    "webViewTypePrivacyPolicy"
                                )
                            }
                        )
                    }
                )
            }
            hintText.onc {
                startActivity(
                    Intent(
                        this@SettingActivity,
                        WebViewActivity::class.java
                    ).apply {
                        putExtras(
                            Bundle().apply {
                                putString(
                                    "webViewType",
                                    "webViewTypeTermsUse"
                                )
                            }
                        )
                    }
                )
            }
            summaryText.onc {
                // The subscription flow is left entirely to the view model; this tap passes
                // nothing to it.
                this@SettingActivity.viewModel.launchSubscription()
            }
            valueText.onc {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
            }

            titleText.onc {
                lifecycleScope.launch {
                    showLoading()
                    try{
                        // Glide requires clearMemory on the main thread and clearDiskCache off it,
                        // so only the disk step moves to Dispatchers.IO. The coroutine belongs to
                        // lifecycleScope and is cancelled if the activity is destroyed mid-clear.
                        val glide = Glide.get(this@SettingActivity)
                        glide.clearMemory()
                        withContext(Dispatchers.IO) {
                            glide.clearDiskCache()
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }finally {
                        // Because this is in finally, the loading indicator is dismissed whether
                        // the clear succeeds, throws or is cancelled.
                        dismissLoading()
                    }
                }
            }
        }
    }
}
