/*
 * Creates PackagesInfoViewModel, which takes no dependencies. One shared factory object is
 * therefore enough, and every get call returns a new view model.
 */
package com.velraria.writer.fit.viewmodel;

import dagger.internal.Factory;

public final class PackagesInfoViewModel_Factory implements Factory<PackagesInfoViewModel> {
  @Override
  public PackagesInfoViewModel get() {
    return newInstance();
  }

  public static PackagesInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackagesInfoViewModel newInstance() {
    return new PackagesInfoViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom creates this single factory lazily and thread-safely on first use of
     * create.
     */
    private static final PackagesInfoViewModel_Factory INSTANCE = new PackagesInfoViewModel_Factory();
  }
}
