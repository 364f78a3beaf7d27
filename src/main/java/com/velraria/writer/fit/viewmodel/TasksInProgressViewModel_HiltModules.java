/*
 * Registers TasksInProgressViewModel with Dagger multibindings. BindsModule maps the instance as a
 * ViewModel under its fully qualified class name, and KeyModule adds that same name as an entry in
 * a String set.
 */
package com.velraria.writer.fit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TasksInProgressViewModel_HiltModules {
  private TasksInProgressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to KeyModule.provide's string, so that the map entry and the set
     * entry stay in step.
     */
    @Binds
    @IntoMap
    @StringKey("com.velraria.writer.fit.viewmodel.TasksInProgressViewModel")
    public abstract ViewModel binds(TasksInProgressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velraria.writer.fit.viewmodel.TasksInProgressViewModel";
    }
  }
}
