/*
 * Declares one injection entry point for a TasksFragment instance.
 */
package com.velraria.writer.fit.ui.tasks;

public interface TasksFragment_GeneratedInjector {
  void injectTasksFragment(TasksFragment tasksFragment);
}
