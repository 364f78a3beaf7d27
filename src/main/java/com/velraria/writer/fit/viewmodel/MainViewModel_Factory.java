/*
 * Builds MainViewModel instances from providers of AppConfigRepository and UserRepository. Each
 * get call pulls a value from both providers and hands them to newInstance, which is the only
 * place the constructor is invoked. Keeping the providers instead of the resolved values leaves
 * any caching or scoping to them.
 */
package com.velraria.writer.fit.viewmodel;

import com.velraria.writer.fit.data.repository.AppConfigRepository;
import com.velraria.writer.fit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MainViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are queried on every call, AppConfigRepository first, then UserRepository, so
    // each new view model receives whatever those providers return at that moment.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  /**
   * This static path lets callers that already hold the repositories build the view model without
   * a factory instance.
   */
  public static MainViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository) {
    return new MainViewModel(appConfigRepository, userRepository);
  }
}
