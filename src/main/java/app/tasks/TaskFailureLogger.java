/*
 * Completion listener that reads the exception of an unsuccessful task and returns null whatever
 * the outcome.
 */
package app.tasks;

import androidx.annotation.NonNull;

import futures.OnCompleteListener;
import futures.Task;

public class TaskFailureLogger implements OnCompleteListener<Void, Object> {
   @Override
   public Object then(@NonNull Task<Void> task) {
      if (!task.isSuccessful()) {
         task.getException();
      }
      return null;
   }
}
