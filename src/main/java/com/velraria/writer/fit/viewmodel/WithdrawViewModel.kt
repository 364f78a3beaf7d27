/*
 * Loads a user with their withdrawal history and submits withdrawals, publishing results through
 * LiveData. Each public call builds a cold flow that sets the inherited loading flag on start and
 * clears it on completion. The flow is launched in viewModelScope, so the work ends when the view
 * model is cleared. History is requested only after the user lookup returns data.
 */
package com.velraria.writer.fit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.models.Withdrawal
import com.velraria.writer.fit.data.repository.UserRepository
import com.velraria.writer.fit.data.repository.WithdrawalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class WithdrawViewModel @Inject constructor(
    val withdrawalRepository: WithdrawalRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {
    private val _withdrawHistory = MutableLiveData<List<Withdrawal>>()
    private val _user = MutableLiveData<User>()

    val withdrawHistory: LiveData<List<Withdrawal>> get() = _withdrawHistory
    val user: LiveData<User> get() = _user

    fun init(userId: String) =
        flow<Unit> {
            val responseUser = userRepository.getUser(userId)
            // With no user data, neither LiveData changes and no history request is made.
            responseUser.data?.let { user ->
                _user.postValue(user)

                // Posts the list even when the response is null, which replaces any earlier list
                // with null for observers.
                makeApiRequest { withdrawalRepository.getWithdrawHistory(user.userId) }.let { withdrawalsResponse ->
                    _withdrawHistory.postValue(withdrawalsResponse?.withdrawals)
                }
            }
        }.onStart { _isLoading.postValue(true) }
            .onCompletion { _isLoading.postValue(false) }
            .handleErrors().launchIn(viewModelScope)

    fun withdrawBalance(userId: String, sumToWithdraw: Float, btcAddress: String, onWithdraw: (() -> Unit)? = null) =
        flow<Unit> {
            val newUser = makeApiRequest { withdrawalRepository.withdrawBalance(userId, sumToWithdraw, btcAddress) }
            // The callback runs only for a non-null result, after the updated user is posted.
            newUser?.let {
                _user.postValue(it)
                onWithdraw?.invoke()
            }
        }.onStart { _isLoading.postValue(true) }
            .onCompletion { _isLoading.postValue(false) }
            .handleErrors().launchIn(viewModelScope)
}
