/*
 * Declares one injection entry point for a TutorialFragment instance.
 */
package com.velraria.writer.fit.ui.tutorial;

public interface TutorialFragment_GeneratedInjector {
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
