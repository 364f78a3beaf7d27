/*
 * Declares one injection entry point for a ProgressTasksFragment instance.
 */
package com.velraria.writer.fit.ui.progress_tasks;

public interface ProgressTasksFragment_GeneratedInjector {
  void injectProgressTasksFragment(ProgressTasksFragment progressTasksFragment);
}
