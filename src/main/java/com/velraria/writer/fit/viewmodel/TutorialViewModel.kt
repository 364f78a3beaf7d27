/*
 * Keeps sign-up state for a tutorial flow. The screen posts a Firebase user, a location and a
 * token into LiveData, and createUser registers the account through the repository. Registration
 * runs as a flow launched in viewModelScope, so it stops when the view model is cleared, and its
 * errors go to handleErrors.
 */
package com.velraria.writer.fit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.writer.fit.data.models.FBUser
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class TutorialViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {
    private val _user = MutableLiveData<User>()

    /**
     * Starts as null, so observers see null until updateFirebaseUser posts a value.
     */
    private val _firebaseUser = MutableLiveData<FBUser>(null)

    private val _location = MutableLiveData<String>(null)

    private val _firebaseToken = MutableLiveData<String>(null)

    val user: LiveData<User>
        get() = _user

    val firebaseUser: LiveData<FBUser>
        get() = _firebaseUser

    val location: LiveData<String>
        get() = _location

    val firebaseToken: LiveData<String>
        get() = _firebaseToken


    fun updateFirebaseUser(firebaseUser: FBUser) {
        // postValue may be called off the main thread; if several posts arrive before delivery,
        // observers get only the last.
        _firebaseUser.postValue(firebaseUser)
    }

    fun updateLocation(location: String) {
        _location.postValue(location)
    }

    fun updateFirebaseToken(token: String) {
        _firebaseToken.postValue(token)
    }

    fun createUser(
        userId: String,
        firebaseToken: String,
        name: String,
        email: String,
        avatar: String,
        geoLocation: String,
        referralCode: String,
        onUserCreated: (() -> Unit)? = null
    ): Job = flow<Unit> {
        val user = makeApiRequest {
            userRepository.registerUser(
                userId, firebaseToken, name, email, avatar, geoLocation, referralCode
            )
        }
        // A null result from makeApiRequest skips both the post and the callback.
        user?.let {
            _user.postValue(it)
            // Short pause before the callback runs
            delay(500)
            // If the scope is cancelled during the delay, this callback never runs.
            onUserCreated?.invoke()
        }
    }.handleErrors().launchIn(viewModelScope)
}
