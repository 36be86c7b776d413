/*
 * On creation, the back image finishes the activity and a TemplateFragment is placed in
 * frameLayout. The fragment gets the launching intent's "defaultId" string.
 */
package com.jalvavio.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import com.jalvavio.R
import com.jalvavio.databinding.ActivityTemplateAllBinding
import com.jalvavio.viewmodel.StickerAllViewMode
import com.mimeria.base.common.BaseActivity
import ext.onClick

class TemplateAllActivity :BaseActivity<ActivityTemplateAllBinding,StickerAllViewMode>() {

    override fun getContentLayoutId2(): Int = R.layout.activity_template_all
    override fun getViewModelClass(): Class<StickerAllViewMode> = StickerAllViewMode::class.java

    override fun initView() {

    }

    @SuppressLint("CommitTransaction")
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        binding.imageView.onClick {
            finish()
        }
        // replace removes any fragment already in frameLayout before adding the new one.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout,TemplateFragment().apply {
            // With no extras, the ?. call yields null, so the fragment gets a null defaultId.
            arguments = bundleOf("defaultId" to intent.extras?.getString("defaultId"))
        } ).commit()
    }
}
