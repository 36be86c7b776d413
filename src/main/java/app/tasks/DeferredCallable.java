/*
 * Callable that, when enabled, wraps the task and completion source in a TaskCallable. It hands
 * that to the task's own executor inside an ExecuteRunnable, together with the executor and a
 * fresh TaskCompletionSource. When disabled, it does nothing.
 */
package app.tasks;

import completion.CompletionSource;
import futures.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import core.ExecuteRunnable;
import core.ExecutorPool;
import core.TaskCallable;
import core.TaskImpl;

public class DeferredCallable implements Callable {
   public final boolean enabled;

   public final TaskImpl task;
   public final CompletionSource completionSource;

   public DeferredCallable(boolean enabled, TaskImpl task, CompletionSource completionSource) {
      this.enabled = enabled;
      this.task = task;
      this.completionSource = completionSource;
   }

   @Override
   public Object call() {
      if (enabled) {
         TaskImpl task = this.task;
         CompletionSource completionSource = this.completionSource;
         Executor executor = task.executor;
         TaskCallable callable = new TaskCallable(task, completionSource);
         ExecutorService pool = ExecutorPool.executorService;
         TaskCompletionSource source = new TaskCompletionSource<>();
         executor.execute(new ExecuteRunnable(callable, executor, source));
      }
      // Returns null in both cases, so the caller gets no result from this call.
      return null;
   }
}
