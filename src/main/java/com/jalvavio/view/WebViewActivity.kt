/*
 * Shows a titled web page inside the screen's WebView and releases that WebView when the screen
 * closes. The page is chosen by the "webViewType" string in the launch bundle. initWithArguments
 * configures the WebView, sets the title and loads a URL whose language parameter comes from the
 * device locale. The back key steps through the page history before it closes the screen, and the
 * back image always finishes the screen.
 */
package com.jalvavio.view

import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebSettings
import app.editor.ActivityWebViewClient
import ext.onClick
import com.jalvavio.R
import com.jalvavio.databinding.ActivityWebViewBinding
import com.jalvavio.viewmodel.WebViewViewModel
import java.util.Locale

class WebViewActivity : CommonActivity<ActivityWebViewBinding, WebViewViewModel>() {

    companion object {
        const val defaultFlag = 0
    }

    override fun getViewModelClass(): Class<WebViewViewModel> {
        return WebViewViewModel::class.java
    }

    override fun getContentLayoutId2(): Int {
        return R.layout.activity_web_view
    }

    override fun initView() {
        mBinding.setViewModel(viewModel)
    }

    /**
     * The WebView is blanked, its history cleared, detached from its parent and then destroyed,
     * all before super.onDestroy, so nothing is still drawing or loading when it is torn down.
     */
    override fun onDestroy() {
        mBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mBinding.webView.clearHistory()
        val parent = mBinding.webView.parent as ViewGroup
        parent.removeView(mBinding.webView)
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back moves through the page history first; only when there is no earlier page does the
        // key reach the default handling that closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The settings and client are applied before any loadUrl call, so the first page already loads
     * with JavaScript enabled and the custom client; a missing or unrecognised type leaves the
     * title unchanged and loads nothing.
     */
    override fun initWithArguments(bundle: Bundle) {
        mBinding.webView.isVerticalScrollBarEnabled = false
        val webSettings: WebSettings = mBinding.webView.settings
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        mBinding.webView.webViewClient = ActivityWebViewClient(this)

        val value = bundle.getString("webViewType")
        if (value != null) {
            when (value) {
                "webViewTypePrivacyPolicy" -> {
                    mBinding.titleTextView.text = resources.getString(R.string.privacyPolicy)
                    // From Android N on, the first entry of the user's locale list is used, and
                    // older versions use the single default locale.
                    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleList.getDefault().get(0) else Locale.getDefault()
                    // Languages other than zh, ja and ko fall back to en
                    val language = when (locale.language) {
                        Locale.CHINA.language -> "zh"
                        Locale.ENGLISH.language -> "en"
                        Locale.JAPAN.language -> "ja"
                        Locale.KOREA.language -> "ko"
                        else -> "en"
                    }
                    val url: String =
                        "https://api.photo-service.example/app/privacy-policy?language=$language"
                    mBinding.webView.loadUrl(url)
                }

                "webViewTypeTermsUse" -> {
                    mBinding.titleTextView.text = resources.getString(R.string.termsUse)
                    // Same locale-to-language mapping as the privacy-policy branch, so both pages
                    // request the same language.
                    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleList.getDefault().get(0) else Locale.getDefault()
                    // Languages other than zh, ja and ko fall back to en
                    val language = when (locale.language) {
                        Locale.CHINA.language -> "zh"
                        Locale.ENGLISH.language -> "en"
                        Locale.JAPAN.language -> "ja"
                        Locale.KOREA.language -> "ko"
                        else -> "en"
                    }
                    val url: String =
                        "https://api.photo-service.example/app/terms-of-service?language=$language"
                    mBinding.webView.loadUrl(url)
                }
            }
        }
    }

    override fun onAfterCreate(bundle: Bundle?) {
        super.onAfterCreate(bundle)

        mBinding.backImageView.onClick {
            finish()
        }
    }
}
