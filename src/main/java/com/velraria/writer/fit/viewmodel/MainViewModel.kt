/*
 * Holds the app configuration and current user for the main screen, and downloads APK files. init
 * launches a one-shot flow in viewModelScope that fetches the configuration, publishes it through
 * appConfig and raises the shared loading flag around the fetch. user comes straight from the
 * repository's LiveData. downloadApkFile shares no state with the rest and can be called from any
 * coroutine.
 */
package com.velraria.writer.fit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velraria.writer.fit.data.models.AppConfig
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.repository.AppConfigRepository
import com.velraria.writer.fit.data.repository.UserRepository

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

@HiltViewModel
class MainViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Written only from init, through postValue so the flow can publish from a non-main thread;
     * appConfig exposes it read-only.
     */
    private val _appConfig = MutableLiveData<AppConfig>()
    val appConfig: LiveData<AppConfig>
        get() = _appConfig

    val user: LiveData<User> = userRepository.user

    fun init(userId: String): Job {
        return flow<Unit> {
            val response = appConfigRepository.getAppConfig()
            val data = response.data
            // A response without data posts nothing, so the previous configuration stays in place.
            if (data != null) {
                _appConfig.postValue(data)
            }
        }.onStart {
            _isLoading.postValue(true)
        }.onCompletion {
            _isLoading.postValue(false)
        }.handleErrors().launchIn(viewModelScope)
    }

    /**
     * Returns the saved file, or null when the server answers with a non-2xx status or the call or
     * file write throws; the blocking execute runs on the IO dispatcher.
     */
    suspend fun downloadApkFile(url: String, directory: File): File? {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()

        return withContext(Dispatchers.IO) {
            try {
                // use closes the response, its body and the file, on failure as well.
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        val responseBody = response.body
                        // Names each download app_<millis>.apk, so calls made in different
                        // milliseconds write separate files in the directory.
                        val fileName = "app_${System.currentTimeMillis()}.apk"
                        val apkFile = File(directory, fileName)

                        val inputStream: InputStream? = responseBody?.byteStream()
                        FileOutputStream(apkFile).use { outputStream ->
                            inputStream?.copyTo(outputStream)
                        }

                        apkFile
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
    }

}
