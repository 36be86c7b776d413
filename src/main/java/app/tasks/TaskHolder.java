/*
 * Accepts a task at construction but keeps no reference to it.
 */
package app.tasks;

import androidx.annotation.NonNull;

import core.TaskImpl;

public class TaskHolder {
   public TaskHolder(@NonNull TaskImpl userTask) {
   }
}
