/*
 * Declares one injection entry point for a TutorialFinishFragment instance.
 */
package com.velraria.writer.fit.ui.tutorial;

public interface TutorialFinishFragment_GeneratedInjector {
  void injectTutorialFinishFragment(TutorialFinishFragment tutorialFinishFragment);
}
