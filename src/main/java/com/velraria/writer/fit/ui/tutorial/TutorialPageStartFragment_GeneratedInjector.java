/*
 * Declares one injection entry point for a TutorialPageStartFragment instance.
 */
package com.velraria.writer.fit.ui.tutorial;

public interface TutorialPageStartFragment_GeneratedInjector {
  void injectTutorialPageStartFragment(TutorialPageStartFragment tutorialPageStartFragment);
}
