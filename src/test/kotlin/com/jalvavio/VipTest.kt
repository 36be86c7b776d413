/*
 * Drives VipPayActivity under Robolectric against a billing client whose purchases the test sets
 * through e_2.setTestPurchases. Each test opens the screen and lets queued main-looper work run.
 * It then clicks through the views and checks the plan rows, which views are shown, and
 * AdStateHolder.loadedLiveData. The test purchases and loadedLiveData are both static state, so
 * unpaid() resets them after every test; without that, one test's purchase would carry into the
 * next.
 */
package com.jalvavio

import ads.AdStateHolder
import android.os.Looper
import android.view.View
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.e_2
import com.jalvavio.databinding.ItemVipBindingImpl
import com.jalvavio.view.VipPayActivity
import com.mimeria.base.adapter.BindingHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * VIP: the VIP screen lists the store's plans, buys, restores and manages through the billing
 * stand-in as shipped: its catalogue sells sub_test (first plan: a 3-day free trial, then $4.99 a
 * week), and it answers unpaid unless this test puts a purchase in it.
 */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    @After
    fun unpaid() {
        e_2.setTestPurchases(emptyList())
        AdStateHolder.loadedLiveData.value = false
    }

    private fun open(): VipPayActivity {
        val activity = Robolectric.buildActivity(VipPayActivity::class.java).setup().get()
        // the plans arrive by postValue; the next frames lay them out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    @Test
    fun unpaidListsThePlansAndABuyThatIsNotPaidKeepsTheGatesClosed() {
        val activity = open()
        val res = activity.resources

        val plans = activity.binding.vipRecyclerView
        // One row is expected, for the catalogue's single plan; the 100 ms idle in open() is what
        // lays it out, so getChildAt(0) is not null.
        assertEquals(1, plans.adapter!!.itemCount)
        val row = plans.getChildAt(0)
        val item = (plans.getChildViewHolder(row) as BindingHolder<*>).binding as ItemVipBindingImpl
        // The 3-day trial reads as the digit followed directly by the day and later strings, with
        // no spaces between them.
        assertEquals("3" + res.getString(R.string.period_day) + res.getString(R.string.time_later), item.nameView.text.toString())
        // The price line sits in full-width parentheses, with spaces only around the price and the
        // slash.
        assertEquals("（" + res.getString(R.string.just_pay) + " $4.99 / " + res.getString(R.string.period_week) + "）", item.contentText.text.toString())

        // choose the plan and buy: the store's sheet opens and ends unpaid; restoring finds nothing
        row.performClick()
        activity.binding.textView1.performClick()
        activity.binding.textView3.performClick()
        // Drains what the clicks posted, so purchase and restore results reach the views before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // assertNotEquals lets both false and a still-null value pass.
        assertNotEquals(true, AdStateHolder.loadedLiveData.value)
        assertEquals(View.VISIBLE, activity.binding.payLayout.visibility)
        assertEquals(View.GONE, activity.binding.textView5.visibility)
    }

    @Test
    fun aRestoredPurchaseOpensTheGatesAndManageGoesToThePlayAccount() {
        e_2.setTestPurchases(listOf(Purchase("token-1", Purchase.PurchaseState.PURCHASED, true)))
        val activity = open()

        activity.binding.textView3.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, AdStateHolder.loadedLiveData.value)
        assertEquals(View.GONE, activity.binding.payLayout.visibility)
        assertEquals(View.GONE, activity.binding.textView1.visibility)
        // a subscriber is offered "manage", which opens the store's subscriptions page
        assertEquals(View.VISIBLE, activity.binding.textView5.visibility)
        activity.binding.textView5.performClick()
        // nextStartedActivity takes the intent that the manage click started.
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(activity).nextStartedActivity.dataString)
        // and no longer gets the plans to buy
        assertEquals(0, open().binding.vipRecyclerView.adapter!!.itemCount)
    }
}
