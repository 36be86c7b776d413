/*
 * Hosts a CollageFragment in frame_layout2 and finishes when the top image is tapped.
 */
package com.jalvavio.view

import android.annotation.SuppressLint
import android.os.Bundle
import com.jalvavio.R
import com.jalvavio.databinding.ActivityLayoutAllBinding
import com.jalvavio.viewmodel.StickerAllViewMode
import com.mimeria.base.common.BaseActivity
import ext.onClick as setOnClick

class LayoutAllActivity : BaseActivity<ActivityLayoutAllBinding, StickerAllViewMode>() {

    override fun getContentLayoutId2(): Int {
        return R.layout.activity_layout_all
    }

    @SuppressLint("CommitTransaction")
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        binding.imageView.setOnClick {
            finish()
        }
        // This uses replace, so frame_layout2 holds a single fragment, and onAfterCreate does not
        // check savedInstanceState, so a restored fragment is swapped for a new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout2, CollageFragment())
            .commit()
    }

    override fun initView() {
        return
    }

    override fun getViewModelClass(): Class<StickerAllViewMode> {
        return StickerAllViewMode::class.java
    }

}
