/*
 * Shows a splash screen that opens MainActivity after a fixed delay and then closes itself. It
 * also sets a shared app-status value before the wait starts.
 */
package com.jalvavio.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jalvavio.R
import com.jalvavio.databinding.ActivityWelcomeBinding
import com.jalvavio.viewmodel.WelcomeViewModel
import com.mimeria.base.common.BaseActivity
import com.mimeria.net.data.AppStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, WelcomeViewModel>() {

    override fun getViewModelClass(): Class<WelcomeViewModel> {
        return WelcomeViewModel::class.java
    }

    override fun configureWindow(): Boolean {
        // Returns false when the activity is only being brought back to the front of an existing
        // task, and true on a fresh start.
        return (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0
    }

    override fun getContentLayoutId2(): Int {
        return R.layout.activity_welcome
    }

    override fun initView() {
        mBinding.setViewModel(viewModel)
    }

    override fun onAfterCreate(bundle: Bundle?) {
        AppStatus.mAppStatus = 1
        // The delay runs in lifecycleScope, so if the splash is destroyed within the two seconds
        // the coroutine is cancelled and MainActivity is not started; finish removes the splash
        // from the back stack.
        lifecycleScope.launch {
            delay(2000)
            val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
