/*
 * When an activity subclass is recreated from saved state, it finishes all activities and restarts
 * at WelcomeActivity, so subclasses never continue from restored state.
 */
package com.jalvavio.view

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.jalvavio.MyApplication
import com.mimeria.base.common.BaseActivity
import com.mimeria.base.common.BaseViewModel
import app.codec.BaseRepository

abstract class CommonActivity<mBinding : ViewDataBinding, mViewModel : BaseViewModel> : BaseActivity<mBinding, mViewModel>() {
    override fun onAfterCreate(savedInstanceState: Bundle?) {

        // 从保存的状态恢复时，重新启动应用
        if (savedInstanceState != null) {
            (MyApplication.instance as MyApplication).finishAllActivities()
            startActivity(Intent(this, WelcomeActivity::class.java))
            // The current activity is finished too.
            finish()

        }
    }

}
