/*
 * Declares one injection entry point for a SubtasksFragment instance.
 */
package com.velraria.writer.fit.ui.subtasks;

public interface SubtasksFragment_GeneratedInjector {
  void injectSubtasksFragment(SubtasksFragment subtasksFragment);
}
