/*
 * Declares one injection entry point for a TutorialPermissionFragment instance.
 */
package com.velraria.writer.fit.ui.tutorial;

public interface TutorialPermissionFragment_GeneratedInjector {
  void injectTutorialPermissionFragment(TutorialPermissionFragment tutorialPermissionFragment);
}
