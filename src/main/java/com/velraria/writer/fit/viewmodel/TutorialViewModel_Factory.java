/*
 * Creates TutorialViewModel from a UserRepository provider. Each get call resolves the provider
 * once and passes the repository to newInstance, the only place the constructor is called, so the
 * factory keeps no state beyond the provider.
 */
package com.velraria.writer.fit.viewmodel;

import com.velraria.writer.fit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TutorialViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TutorialViewModel get() {
    // The provider is queried on every call, not cached, so any reuse of the repository depends on
    // the provider's own scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static TutorialViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new TutorialViewModel_Factory(userRepositoryProvider);
  }

  public static TutorialViewModel newInstance(UserRepository userRepository) {
    return new TutorialViewModel(userRepository);
  }
}
