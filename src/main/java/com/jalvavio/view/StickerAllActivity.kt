/*
 * Hosts a StickerFragment inside content_frame and closes itself when previewImage is tapped. The
 * activity has no other logic than this wiring.
 */
package com.jalvavio.view

import android.annotation.SuppressLint
import android.os.Bundle
import com.jalvavio.R
import com.jalvavio.databinding.ActivityStickerAllBinding
import com.jalvavio.viewmodel.StickerAllViewMode
import com.mimeria.base.common.BaseActivity
import ext.onClick as onc

class StickerAllActivity : BaseActivity<ActivityStickerAllBinding, StickerAllViewMode>() {
    override fun initView() {
    }
    override fun getViewModelClass(): Class<StickerAllViewMode> {
        return StickerAllViewMode::class.java
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_sticker_all
    }

    @SuppressLint("CommitTransaction")
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        with(mBinding){
            previewImage.onc {
                finish()
            }
            // replace removes any fragment already in content_frame before adding a new
            // StickerFragment, so the container holds one at a time.
            supportFragmentManager.beginTransaction().replace(R.id.content_frame,StickerFragment()).commit()
        }
    }
}
