/*
 * Wraps SubtaskViewModel_HiltModules.KeyModule.provide as a Factory of String. The factory has no
 * state, so create always hands out the single instance held by InstanceHolder.
 */
package com.velraria.writer.fit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubtaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubtaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Guards against a null return by throwing a NullPointerException, even though the module
    // returns a constant.
    return Preconditions.checkNotNullFromProvides(SubtaskViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubtaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubtaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
