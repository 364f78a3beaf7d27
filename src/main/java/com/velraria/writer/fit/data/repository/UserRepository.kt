/*
 * Fetches or registers users through the injected API and copies any returned user into an
 * observable LiveData, so observers see the latest user from either call.
 */
package com.velraria.writer.fit.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.network.api.UserApi
import com.velraria.writer.fit.data.network.response.BaseResponse
import javax.inject.Inject

class UserRepository @Inject constructor(private val userApi: UserApi) {

    /**
     * Kept private so that only this repository writes it, while observers read it through user.
     */
    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user

    suspend fun getUser(uid: String): BaseResponse<User> {
        val result = userApi.getUser(uid)
        // postValue lets this suspend function run off the main thread, and a response without
        // data leaves the last posted user in place.
        result.data?.let { _user.postValue(it) }
        return result
    }

    suspend fun registerUser(
        userId: String,
        firebaseToken: String,
        name: String,
        email: String,
        avatar: String,
        geoLocation: String,
        referralCode: String
    ): BaseResponse<User> {
        val result = userApi.registerUser(
            userId = userId,
            firebaseToken = firebaseToken,
            name = name,
            email = email,
            avatar = avatar,
            geoLocation = geoLocation,
            referralCode = referralCode)
        result.data?.let { _user.postValue(it) }
        return result
    }
}
