package app.billing2

import android.content.Context
import android.text.Editable
import app.components.Transformer
import app.components.ValueExtractor
import app.encoding.ReportEncoding
import app.report.ReportRecord
import app.tasks.TaskCallbacks
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.h_2
import com.android.billingclient.api.k_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import java.nio.charset.Charset

/**
 * One class implements several callback interfaces. The companion instances are identical and
 * differ only in which interface the caller uses.
 */
class StubCallbacks :
    ValueExtractor<Context>,
    TextInputLayout.LengthCounter,
    TaskCallbacks.FailureListener,
    Transformer<ReportRecord, ByteArray>,
    k_2 {


    companion object {
        @JvmField
        val installerName = StubCallbacks()
        @JvmField
        val utf8Bytes = StubCallbacks()
        @JvmField
        val ignoreResult = StubCallbacks()
        @JvmField
        val ignoreException = StubCallbacks()
        @JvmField
        val ignoreQuery = StubCallbacks()

    }

    /**
     * Falls back to an empty string when no installer is recorded, so this never returns null.
     */
    override fun extract(context: Context): String? {
        return context.packageManager.getInstallerPackageName(context.packageName)
            ?.let { FirebaseCommonRegistrar.a(it) }
            ?: ""
    }

    override fun apply(it: ReportRecord): ByteArray? {
        val value = ReportEncoding.encoder.encode(it)
        // The record is encoded to text first, then to UTF-8 bytes.
        val bytes = value.toByteArray(Charset.forName("UTF-8"))
        return bytes
    }

    /**
     * Purchase updates are ignored.
     */
    override fun b(b: h_2, list: List<Purchase?>?) {}

    /**
     * Failures are ignored.
     */
    override fun onFailure(e: Exception?) {}

    override fun countLength(str: Editable?): Int {
        return TextInputLayout.a(str)
    }

}
