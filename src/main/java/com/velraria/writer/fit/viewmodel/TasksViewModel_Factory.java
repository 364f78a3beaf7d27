/*
 * Builds TasksViewModel instances from providers of TasksRepository and UserRepository. get
 * resolves each provider per call and passes both values to newInstance, which alone invokes the
 * constructor. The static create and newInstance offer the same construction without a preexisting
 * factory.
 */
package com.velraria.writer.fit.viewmodel;

import com.velraria.writer.fit.data.repository.TasksRepository;
import com.velraria.writer.fit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksViewModel_Factory implements Factory<TasksViewModel> {
  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TasksViewModel_Factory(Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TasksViewModel get() {
    // Both providers are consulted on every call, so two calls may share repositories or not,
    // depending only on how those providers are scoped.
    return newInstance(tasksRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static TasksViewModel_Factory create(Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TasksViewModel_Factory(tasksRepositoryProvider, userRepositoryProvider);
  }

  public static TasksViewModel newInstance(TasksRepository tasksRepository,
      UserRepository userRepository) {
    return new TasksViewModel(tasksRepository, userRepository);
  }
}
