/*
 * Registers ProfileViewModel with Dagger multibindings. BindsModule contributes it to a ViewModel
 * map keyed by its fully qualified class name, and KeyModule puts that same name into a String
 * set, so the two entries stay paired.
 */
package com.velraria.writer.fit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay identical to KeyModule.provide's return value, since both bindings
     * identify the class by this exact string.
     */
    @Binds
    @IntoMap
    @StringKey("com.velraria.writer.fit.viewmodel.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velraria.writer.fit.viewmodel.ProfileViewModel";
    }
  }
}
