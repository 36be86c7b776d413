/*
 * Callback with two roles. As a seek bar listener it launches refreshAdjustModel for an AdjustView
 * in the view's lifecycle scope. As a reward listener it sets a BooleanRef to true. The target
 * must match whichever role is used, or the cast throws.
 */
package app.ui

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.editor2.refreshAdjustModel
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.internal.ads.g00
import com.jalvavio.widget.AdjustView
import com.jalvavio.widget.progress.SeekBarView
import kotlin.jvm.internal.Ref

public class OwnerCallback : Any, OnUserEarnedRewardListener, SeekBarView.ValueChangeListener {
    override public fun onValueChanged(progress: Int) {
        val view = target as AdjustView
        // Throws if the view has no lifecycle owner in its tree.
        val owner = view.findViewTreeLifecycleOwner()!!

        owner.lifecycleScope.launch { refreshAdjustModel(view) }
    }

    public override fun onUserEarnedReward(g: g00) {
        (target as Ref.BooleanRef).element = true
    }

    private val target: Any?

    public constructor(target: Any?) : super() {
        this.target = target
    }
}
