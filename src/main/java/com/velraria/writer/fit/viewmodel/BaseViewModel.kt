/*
 * Gives view models shared error and loading state as LiveData. handleErrors turns a flow's
 * exceptions into error events, and makeApiRequest posts a response's error and server time before
 * returning its data.
 */
package com.velraria.writer.fit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velraria.writer.fit.Extensions
import com.velraria.writer.fit.Extensions.updateAppTime
import com.velraria.writer.fit.data.network.response.BaseResponse
import com.velraria.writer.fit.data.network.response.ErrorResponse
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

abstract class BaseViewModel : ViewModel() {

    protected val _onError = MutableLiveData<Extensions.Event<ErrorResponse>>()
    val onError: LiveData<Extensions.Event<ErrorResponse>> get() = _onError

    protected val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * A thrown exception is mapped to a code before it reaches the collector. An unknown host
     * gives NO_INTERNET_CONNECTION, an SSL handshake failure gives WRONG_DATE, and anything else
     * gives 0. The flow then completes normally, and postValue lets this run off the main thread.
     */
    fun <T> Flow<T>.handleErrors(): Flow<T> =
        catch { error ->
            val code =
                when (error) {
                    is UnknownHostException -> ErrorResponse.ErrorCode.NO_INTERNET_CONNECTION.v
                    is SSLHandshakeException -> ErrorResponse.ErrorCode.WRONG_DATE.v
                    else -> 0
                }

            _onError.postValue(Extensions.Event(ErrorResponse(code)))
        }

    /**
     * An error in the response is posted, but the data is still returned and may be null.
     * Exceptions thrown by block are not caught here.
     */
    suspend fun <T> makeApiRequest(block: suspend () -> BaseResponse<T>): T? {
        val baseResponse = block()

        baseResponse.error?.let { _onError.postValue(Extensions.Event(it)) }

        baseResponse.serverTime?.updateAppTime()

        return baseResponse.data
    }
}
