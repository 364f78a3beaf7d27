/*
 * Adapts PackagesInfoViewModel_HiltModules.KeyModule.provide into a Factory of String. A single
 * stateless instance is shared through a lazy holder, and both get and the static provide return
 * the same null-checked key.
 */
package com.velraria.writer.fit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackagesInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackagesInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module method returns null, which the constant
    // string prevents.
    return Preconditions.checkNotNullFromProvides(PackagesInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PackagesInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackagesInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
