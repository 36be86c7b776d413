/*
 * Each successful consent-info update builds a new ShowConsentFormTask around this listener, not
 * around the activity, and runs it at once.
 */
package com.google.android.material.carousel

import app.consent.ShowConsentFormTask
import com.google.android.ump.ConsentInformation
import com.jalvavio.view.MainActivity

/**
 * MainActivity's consent-update success callback: shows the consent form if one is required.
 */
class ConsentUpdateSuccessListener(@JvmField val a: MainActivity) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        ShowConsentFormTask(this).run()
    }
}
