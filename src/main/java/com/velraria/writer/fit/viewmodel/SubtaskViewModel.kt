/*
 * Holds the state of a subtask screen: the user, the current task, the app config and a list of
 * eight subtasks built from that task and config. init loads the user, stores any new config and,
 * half a second later, posts the subtasks. The reward and review calls send a request through
 * makeApiRequest, publish the returned user and task, then call init with that task, so the list
 * is rebuilt from the last posted config. Every method launches a flow in viewModelScope and
 * applies handleErrors.
 */
package com.velraria.writer.fit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.writer.fit.data.models.AppConfig
import com.velraria.writer.fit.data.models.Subtask
import com.velraria.writer.fit.data.models.Task
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.repository.TasksRepository
import com.velraria.writer.fit.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Dependencies arrive through Hilt injection, and every public method returns the Job of the flow
 * it launches.
 */
@HiltViewModel
class SubtaskViewModel @Inject constructor(
    private val tasksRepository: TasksRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Starts as null and stays null until some init call has a config to build subtasks from.
     */
    private val _subTasks = MutableLiveData<List<Subtask>?>(null)
    val subTasks: LiveData<List<Subtask>?> get() = _subTasks

    private val _user = MutableLiveData<User>()
    val user: LiveData<User> get() = _user

    private val _task = MutableLiveData<Task>()
    val task: LiveData<Task> get() = _task

    /**
     * Written only when init receives a non-null newAppConfig; later init calls read it back as
     * their fallback.
     */
    private val _appConfig = MutableLiveData<AppConfig?>()
    val appConfig: LiveData<AppConfig?> get() = _appConfig

    fun init(userId: String, task: Task, newAppConfig: AppConfig? = null): Job =
        flow<Unit> {
            // The user is posted only when the repository returns data, so a missing user leaves
            // the previous value in place.
            val user = userRepository.getUser(userId).data
            // Without newAppConfig, as in the calls after a reward or review, the last posted
            // config is reused; if none was ever posted, the subtasks are not rebuilt.
            val appConfig = newAppConfig ?: appConfig.value

            user?.let { _user.postValue(user) }
            newAppConfig?.let { _appConfig.postValue(it) }

            // Observers get the user and config about 500 ms before the subtask list changes.
            delay(500)

            appConfig?.let {
                // Subtasks use indexes 1 to 8, and all of them share the same task and config.
                _subTasks.postValue(
                    mutableListOf(
                        Subtask(task, index = 1, appConfig = it),
                        Subtask(task, index = 2, appConfig = it),
                        Subtask(task, index = 3, appConfig = it),
                        Subtask(task, index = 4, appConfig = it),
                        Subtask(task, index = 5, appConfig = it),
                        Subtask(task, index = 6, appConfig = it),
                        Subtask(task, index = 7, appConfig = it),
                        Subtask(task, index = 8, appConfig = it)
                    )
                )
            }
        }.onStart { }
            .onCompletion { }
            .handleErrors()
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

    fun notifySubTaskTakeReward(
        userId: String,
        taskId: Int,
        timeSpentInApp: Long,
        subtaskId: Int,
        onTakeReward: (() -> Unit)? = null
    ): Job =
        flow<Unit> {
            val response = makeApiRequest {
                tasksRepository.notifySubTaskTakeReward(
                    userId,
                    taskId,
                    timeSpentInApp,
                    subtaskId
                )
            }

            // On a null response nothing is posted and the callback is skipped, while onCompletion
            // still clears the loading flag.
            if (response != null) {
                _user.postValue(response.user)
                _task.postValue(response.task)
                // init launches its own Job without waiting, so onTakeReward may run before the
                // rebuilt list is posted.
                init(userId, response.task)
                onTakeReward?.invoke()
            }

        }.onStart { _isLoading.postValue(true) }
            .onCompletion { _isLoading.postValue(false) }
            .handleErrors()
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

    fun sendTaskToReview(
        userId: String,
        taskId: Int,
        onSendTask: (() -> Unit)? = null
    ): Job =
        flow<Unit> {
            // Unlike the reward call, this flow has no flowOn, so its body runs on the
            // viewModelScope dispatcher.
            val response = makeApiRequest { tasksRepository.sendTaskToReview(userId, taskId) }

            if (response != null) {
                _task.postValue(response.task)
                _user.postValue(response.user)
                init(userId, response.task)
                onSendTask?.invoke()
            }

        }.onStart { _isLoading.postValue(true) }
            .onCompletion { _isLoading.postValue(false) }
            .handleErrors()
            .launchIn(viewModelScope)

}
