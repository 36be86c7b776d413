/*
 * Seek bar listener that stores the progress on an EffectAdjustView and launches an
 * EffectProgress1Job in its activity's lifecycle scope. The job is kept in a shared Ref so that
 * later calls can check it.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.edit.EffectProgress1Job
import com.jalvavio.dialog.EffectAdjustView
import com.jalvavio.widget.progress.SeekBarView
import kotlin.jvm.internal.Ref

public class AdjustProgressListener : Any, SeekBarView.ProgressChangeListener {
  public override fun onProgressChanged(value: Int) {
      // target must be a Ref.ObjectRef and argument an EffectAdjustView, or these casts throw.
      val job1 = target as Ref.ObjectRef<Any?>
      val adjust = argument as EffectAdjustView

      val job = job1.element
      // While a job is held and the job is not completed, new progress is dropped.
      if (job != null && !(job as Job).isCompleted) {
          return
      }

      adjust.progress1 = value
      // Throws if the view has no activity.
      job1.element = adjust.activity!!.lifecycleScope.launch(block = EffectProgress1Job(adjust, value))
  }

  private val target: Any?
  private val argument: Any?

  public constructor(target: Any?, argument: Any?) : super() {
      this.target = target
      this.argument = argument
  }
}
