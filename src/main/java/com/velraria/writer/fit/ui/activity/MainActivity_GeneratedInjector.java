/*
 * Declares one injection entry point that takes a MainActivity instance.
 */
package com.velraria.writer.fit.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
