/*
 * An abstract activity base that pairs a data-binding layout with a ViewModel and forces the app
 * locale into the activity's context. onCreate first calls configureWindow and finishes if it
 * returns false. Otherwise it sets the layout, gets the ViewModel scoped to this activity and
 * subscribes to its loading and finish events. It then calls the subclass hooks in a fixed order:
 * initView, initWithArguments, onAfterCreate, initData and initObserve. attachBaseContext and
 * onConfigurationChanged both apply LocaleHelper.currentLocale(), so the chosen language holds at
 * creation and after configuration changes.
 */
package com.mimeria.base.common

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.editor.StickerSaveObserver
import app.image.bitmap.LocaleHelper
import com.mimeria.base.R
import com.mimeria.base.loading.LoadingDialog

/**
 * 标题：BaseActivity
 */
abstract class BaseActivity<mBinding : ViewDataBinding, mViewModel : BaseViewModel> : AppCompatActivity() {

    companion object {
        const val NONE = 0
    }

    /**
     * Both are assigned in onCreate; reading them earlier, or after configureWindow returned
     * false, throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: mBinding
    lateinit var mViewModel: mViewModel
    val binding: mBinding get() = mBinding
    val viewModel: mViewModel get() = mViewModel
    var loadingDialog: LoadingDialog? = null

    /**
     * View setup, run once from onCreate; the hooks below are named differently by subclasses and
     * hand on to each other.
     */
    open fun initView(savedInstanceState: Bundle?) {
        // The chain is initView(Bundle) → bindViewModel → initBinding, then initView(); an
        // override that skips super cuts off the links after it.
        bindViewModel()
        initView()
    }
    open fun initView() {}
    open fun bindViewModel() = initBinding()
    open fun initBinding() {}
    /** The layout; subclasses give it under any of these three names. */
    open fun getContentLayoutId(): Int = getContentLayoutId2()
    open fun getContentLayoutId2(): Int = getLayoutId()
    /**
     * With none of the three overridden, NONE (0) is what onCreate passes to setContentView.
     */
    open fun getLayoutId(): Int = NONE
    abstract fun getViewModelClass(): Class<mViewModel>

    open fun onAfterCreate(savedInstanceState: Bundle?) {}
    /**
     * By default initData hands on to loadFrames.
     */
    open fun initData() = loadFrames()
    open fun loadFrames() {}
    /** Runs after initData, for observers that a subclass sets up beside its base's initData. */
    open fun initObserve() {}
    /**
     * Receives either the saved state or the intent extras, never both, and is not called when
     * neither exists.
     */
    open fun initWithArguments(bundle: Bundle) {}

    override fun attachBaseContext(newBase: Context) {
        // It starts from a default configuration, so the locale is the only value this method sets
        // on it.
        val configuration = Configuration()
        configuration.setToDefaults()
        val locale = LocaleHelper.currentLocale()
        // On API 24+ the process-wide default LocaleList is replaced too; older versions only get
        // the single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocale(locale)
            configuration.setLocales(localeList)
        } else {
            configuration.setLocale(locale)
        }
        val context = newBase.createConfigurationContext(configuration)
        // The locale-adjusted configuration is captured here for the override below.
        val configuration1 = context?.resources?.configuration
        super.attachBaseContext(object: ContextThemeWrapper(context, R.style.Theme_MyApplication) {
            // Whatever configuration AppCompat passes in is overwritten field by field with
            // configuration1, so the override still carries the chosen locale.
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                overrideConfiguration?.setTo(configuration1)
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        })
    }

    /**
     * The locale is re-applied before super, so a system configuration change does not switch the
     * activity back to the device language.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val locale = LocaleHelper.currentLocale()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            newConfig.setLocale(locale)
            newConfig.setLocales(localeList)
        } else {
            newConfig.setLocale(locale)
        }
        super.onConfigurationChanged(newConfig)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before setContentView; returning false finishes the activity and leaves
        // mBinding and mViewModel unset.
        if (!configureWindow()) {
            finish()
            return
        }

        mBinding = DataBindingUtil.setContentView(this, getContentLayoutId())
        mBinding.lifecycleOwner = this
        // Scoping to the activity keeps the instance across rotation, and fragments that ask the
        // activity for the same class get this instance.
        mViewModel = ViewModelProvider(this).get(getViewModelClass())
        observeViewModel(mViewModel)
        initView(savedInstanceState)
        // Saved state wins over intent extras, so on recreation only the saved bundle is passed
        // on.
        when {
            savedInstanceState != null -> initWithArguments(savedInstanceState)
            intent != null && intent.extras != null -> initWithArguments(intent.extras!!)
        }
        onAfterCreate(savedInstanceState)
        initData()
        initObserve()
    }

    open fun configureWindow(): Boolean {
        // Lets content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        return true
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Public so BaseFragment can subscribe its own ViewModel; both observers follow this
     * activity's lifecycle.
     */
    fun observeViewModel(mViewModel: BaseViewModel) {
        mViewModel.loadingEvent.observe(this, StickerSaveObserver(this, 1))
        mViewModel.finishEvent.observe(this) { finish() }
    }

    /**
     * The one LoadingDialog is dismissed before it is shown again under the tag "loading", so
     * repeated calls reuse a single instance.
     */
    fun showLoading() {
        dismissLoading()
        loadingDialog = loadingDialog ?: LoadingDialog()
        loadingDialog?.show(supportFragmentManager, "loading")
    }
}
