/*
 * Declares one injection entry point that accepts a SplashFragment instance.
 */
package com.velraria.writer.fit.ui.launch;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
