/*
 * Checks under Robolectric that MyApplication.instance is the running application and that its
 * device id is non-empty and matches the "deviceId" entry in the default MMKV store. It then
 * blanks the in-memory id and runs onCreate again. An equal id afterwards shows it was read back
 * from storage rather than made anew.
 */
package com.jalvavio

import app.network.ApiClient
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** MyApplication.onCreate runs whole: the device id is made once and kept for the next start. */
@RunWith(RobolectricTestRunner::class)
class ApplicationTest {

    @Test
    fun onCreateKeepsTheDeviceId() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, MyApplication.instance)
        val id = ApiClient.deviceId
        assertTrue(id.isNotEmpty())
        assertEquals(id, MMKV.defaultMMKV()!!.decodeString("deviceId", ""))

        ApiClient.deviceId = ""
        (app as MyApplication).onCreate()
        assertEquals(id, ApiClient.deviceId)
    }
}
