/*
 * Runs the main screen: a three-page ViewPager2 with ClipFragment, AIPhotoFragment and
 * MaterialFragment, whose swiping is disabled, and three bottom-menu items given click actions
 * that receive this activity. After creation it reads the Firebase analytics instance from
 * AppSingleton. It then stores the ConsentInformation and starts a consent info update on a
 * background executor. initData loads an interstitial when none is held, and withPermissions runs
 * a callback only once the image permissions are granted. The back key exits the process on a
 * second press within two seconds.
 */
package com.jalvavio.view

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.constraintlayout.core.state.ConsentUpdateFailureLogger
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import analytics2.analytics
import app.singleton.AppSingleton
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalvavio.R
import com.jalvavio.databinding.ActivityMainBinding
import com.jalvavio.viewmodel.MainViewModel
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import ads.InterstitialAdManagerAlt
import app.editor.AiPhotoAction
import app.editor.MainTabResetLambda
import app.editor.MaterialClickAction
import ext.onClick as setOnClick
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import kotlin.system.exitProcess
import app.consent.ConsentComponent
import app.consent.ConsentInfoUpdateTask

class MainActivity : CommonActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        const val INITIAL_VALUE = 0
    }
    override fun initView() {
        binding.setViewModel(viewModel)
    }

    /**
     * Filled in onAfterCreate, in page order 0 to 2; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragments: MutableList<Fragment>
    override fun getContentLayoutId2(): Int {
        return R.layout.activity_main
    }
    /**
     * Android Q and above ask only for READ_MEDIA_IMAGES, while older versions add
     * WRITE_EXTERNAL_STORAGE. The lint suppression covers using a constant newer than the minimum
     * SDK.
     */
    @SuppressLint("InlinedApi")
    val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,)
    } else {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Assigned in onAfterCreate; reading it before then throws.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var lastBackPressTime: Long = 0

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // lastBackPressTime starts at 0, so the first press only records the time. For
            // example, presses at 10,000 ms and 11,500 ms are 1,500 ms apart, within 2,000, so the
            // process exits. A gap of 2,500 ms just stores the new time. Back is always consumed
            // (true), so it never finishes the activity the normal way.
            if (currentTime - lastBackPressTime <= 2000) {
                // 两次点击间隔小于2秒，退出程序
                exitProcess(0)
            }
            lastBackPressTime = currentTime
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


    override fun initData() {
        // A load starts only when the shared interstitial is null, so a cached ad is not replaced
        // by another load.
        if (InterstitialAdManagerAlt.interstitialAd == null){
            InterstitialAdManagerAlt.loadInterstitial(this@MainActivity)
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        firebaseAnalytics = AppSingleton.instance.analytics

        fragments = ArrayList()
        fragments.add(ClipFragment())
        fragments.add(AIPhotoFragment())

        fragments.add(MaterialFragment())
        val adapter = ViewPager2FragmentAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(0, false)
        // A limit equal to the page count (3) keeps every fragment alive off screen. Disabling
        // user input blocks swiping, so pages change only from code.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.isUserInputEnabled = false

        binding.bottomMenuBinding.menuLayoutSecond.setOnClick(MainTabResetLambda(this@MainActivity))
        binding.bottomMenuBinding.menuLayoutFirst.setOnClick(AiPhotoAction(this@MainActivity))
        binding.bottomMenuBinding.menuLayoutThird.setOnClick(MaterialClickAction(this@MainActivity))

        // The debug settings are built with no options set.
        val parameters = ConsentRequestParameters.Builder().setConsentDebugSettings(ConsentDebugSettings.Builder(this).build()).build()
        val consentInfo = ConsentComponent.get(this).consentInformation()
        // Stored in the lateinit field before the update starts; reading the field before
        // onAfterCreate throws.
        consentInformation = consentInfo
        val onSuccess = com.google.android.material.carousel.ConsentUpdateSuccessListener(this)
        val onFailure = ConsentUpdateFailureLogger.v
        // Runs the consent info update on the consent executor
        val updater = consentInfo.listener
        // The update runs on the updater's background executor, not the main thread. It receives
        // the parameters and the success and failure handlers.
        updater.backgroundExecutor.execute(ConsentInfoUpdateTask(updater, this, parameters, onSuccess, onFailure))
    }

    fun withPermissions(onGrantedPermissions: () -> Unit) {
        // A request is made only when a permission is missing on Android M or newer. Otherwise the
        // callback runs at once, including below M, where no request is made.
        if (!XXPermissions.isGranted(this, requiredPermissions) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                .permission(requiredPermissions)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // A denial never runs the callback. When do-not-ask-again is set, the
                        // denied permissions are passed to XXPermissions.startPermissionActivity,
                        // since the system dialog will not show again.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(this@MainActivity, permissions)
                            return
                        } else {
                            return
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // Partial grants are ignored; the callback runs only when every requested
                        // permission was granted.
                        if (allGranted) {
                            onGrantedPermissions()
                        }
                    }

                })
        } else {
            onGrantedPermissions()
        }
    }
    /**
     * Set in onAfterCreate from ConsentComponent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var consentInformation: ConsentInformation

}
