/*
 * Declares one injection entry point that takes a LaunchActivity instance.
 */
package com.velraria.writer.fit.ui.activity;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
