/*
 * Loads a user by id, then that user's tasks, and publishes each to LiveData for observers. The
 * flow built by init runs on Dispatchers.IO in viewModelScope and is cancelled with the view
 * model, and init returns its Job. The user is posted before the task request, which uses the
 * loaded user's userId rather than the passed id.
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
class TasksInProgressViewModel @Inject constructor(
    private val tasksRepository: TasksRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Holds null until a non-null task list is posted, and is never reset afterwards.
     */
    private val _tasks: MutableLiveData<List<Task>> = MutableLiveData(null)
    val tasks get() = _tasks

    private val _user: MutableLiveData<User> = MutableLiveData()
    val user get() = _user


    fun init(userId: String) =
        flow<Unit> {
            val user = userRepository.getUser(userId).data
            // If the lookup yields no data, nothing is posted and no tasks are requested.
            if (user != null) {
                _user.postValue(user)

                val tasks = makeApiRequest { tasksRepository.getTasks(user.userId) }
                if (tasks != null) {
                    _tasks.postValue(tasks)
                }
            }
        }.onStart {
        }.onCompletion {
        }.flowOn(Dispatchers.IO)
        .handleErrors().launchIn(viewModelScope)

}
