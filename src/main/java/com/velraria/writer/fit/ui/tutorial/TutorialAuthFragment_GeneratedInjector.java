/*
 * Declares one injection entry point for a TutorialAuthFragment instance.
 */
package com.velraria.writer.fit.ui.tutorial;

public interface TutorialAuthFragment_GeneratedInjector {
  void injectTutorialAuthFragment(TutorialAuthFragment tutorialAuthFragment);
}
