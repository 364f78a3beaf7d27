/*
 * Produces SubtaskViewModel instances from providers of TasksRepository and UserRepository. get
 * resolves both providers on each call and forwards the values to newInstance, which holds the
 * single constructor call shared by the injected and the static paths.
 */
package com.velraria.writer.fit.viewmodel;

import com.velraria.writer.fit.data.repository.TasksRepository;
import com.velraria.writer.fit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubtaskViewModel_Factory implements Factory<SubtaskViewModel> {
  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SubtaskViewModel_Factory(Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubtaskViewModel get() {
    // The repositories are fetched in argument order on every call, with no caching here, so
    // whether they are shared depends on the providers' own scoping.
    return newInstance(tasksRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SubtaskViewModel_Factory create(
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SubtaskViewModel_Factory(tasksRepositoryProvider, userRepositoryProvider);
  }

  public static SubtaskViewModel newInstance(TasksRepository tasksRepository,
      UserRepository userRepository) {
    return new SubtaskViewModel(tasksRepository, userRepository);
  }
}
