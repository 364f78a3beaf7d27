/*
 * Creates TasksInProgressViewModel objects from providers of TasksRepository and UserRepository.
 * Each get call resolves both providers and passes the results to newInstance, the one place the
 * constructor is called. Storing providers instead of values defers resolution until a view model
 * is actually requested.
 */
package com.velraria.writer.fit.viewmodel;

import com.velraria.writer.fit.data.repository.TasksRepository;
import com.velraria.writer.fit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksInProgressViewModel_Factory implements Factory<TasksInProgressViewModel> {
  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TasksInProgressViewModel_Factory(
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TasksInProgressViewModel get() {
    // Tasks come first and the user repository second, matching the constructor's parameter order,
    // and both are requested anew on every call.
    return newInstance(tasksRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static TasksInProgressViewModel_Factory create(
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TasksInProgressViewModel_Factory(tasksRepositoryProvider, userRepositoryProvider);
  }

  public static TasksInProgressViewModel newInstance(TasksRepository tasksRepository,
      UserRepository userRepository) {
    return new TasksInProgressViewModel(tasksRepository, userRepository);
  }
}
