/*
 * Loads a user by id, then that user's tasks, and publishes each to LiveData while a loading flag
 * is raised around the work. The flow built by init runs on Dispatchers.IO in viewModelScope, and
 * init returns its Job. The user is posted first and the loaded user's userId drives the task
 * request. A null result leaves earlier values unchanged.
 */
package com.velraria.writer.fit.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.writer.fit.data.models.Task
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.repository.TasksRepository
import com.velraria.writer.fit.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class TasksViewModel @Inject constructor(
    private val tasksRepository: TasksRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val _tasks: MutableLiveData<List<Task>> = MutableLiveData(null)
    val tasks get() = _tasks

    private val _user: MutableLiveData<User> = MutableLiveData()
    val user get() = _user


    fun init(userId: String) =
        flow<Unit> {
            val user = userRepository.getUser(userId).data
            if (user != null) {
                _user.postValue(user)

                val tasks = makeApiRequest { tasksRepository.getTasks(user.userId) }
                if (tasks != null) {
                    _tasks.postValue(tasks)
                }
            }
        }.onStart {
            // postValue is needed because onStart sits upstream of flowOn and so runs on the IO
            // dispatcher, not the main thread.
            _isLoading.postValue(true)
        }.onCompletion {
            // onCompletion runs on normal finish, failure or cancellation, so the flag is cleared
            // in every case.
            _isLoading.postValue(false)
        }.flowOn(Dispatchers.IO)
        .handleErrors().launchIn(viewModelScope)

}
