package app.ui

import android.util.Log
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.editor2.refreshAdjustModel
import com.google.android.gms.internal.ads.g00
import com.jalvavio.widget.AdjustView
import com.jalvavio.widget.progress.SeekBarView
import kotlin.jvm.internal.Ref

public class OwnerCallback : Any, j1.l_2, SeekBarView.ValueChangeListener, g1.a_2.a_3, f3.a_2 {
    override public fun onValueChanged(progress: Int) {
        val view = target as AdjustView
        // The view must have a lifecycle owner in its tree; otherwise this throws.
        val owner = view.findViewTreeLifecycleOwner()!!

        owner.lifecycleScope.launch { refreshAdjustModel(view) }
    }

    public override fun c(task: f3.g_2): Any? {
        val deleted: Boolean
        // Returns true whenever l() is true, whether or not the file was deleted.
        if (task.l()) {
            val report = task.i() as v3.a0_2
            report.c()
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            val file = report.b()
            if (file.delete()) {
                file.path
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            } else {
                file.path
            }
            deleted = true
        } else {
            task.h()
            deleted = false
        }
        return deleted
    }

    public override fun execute(): Any? {
        return (target as f1.d_2).e()
    }

    /**
     * Sets the shared flag to true, ignoring the argument.
     */
    public override fun b(g: g00) {
        (target as Ref.BooleanRef).element = true
    }

    /**
     * Each method casts target to its own type, so an instance works only with the callback that
     * matches it.
     */
    private val target: Any?

    public constructor(target: Any?) : super() {
        this.target = target
    }
}
