/*
 * Exposes the repository's user LiveData and asks the repository to load a user by id, raising the
 * shared loading flag while the request runs.
 */
package com.velraria.writer.fit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.repository.UserRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    val user: LiveData<User> = userRepository.user

    /**
     * flowOn comes before handleErrors, so the repository call and both loading-flag updates run
     * on IO, while the error handler runs in viewModelScope's context. getUser's return value is
     * discarded, and user shows only what the repository posts.
     */
    fun init(userId: String): Job {
        return flow<Unit> {
            userRepository.getUser(userId)
        }.onStart {
            _isLoading.postValue(true)
        }.onCompletion {
            _isLoading.postValue(false)
        }.flowOn(Dispatchers.IO).handleErrors().launchIn(viewModelScope)
    }

}
