/*
 * Declares one injection entry point that accepts a ProfileFragment instance.
 */
package com.velraria.writer.fit.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
