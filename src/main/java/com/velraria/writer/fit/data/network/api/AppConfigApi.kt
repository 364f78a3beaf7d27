/*
 * Fetches the app configuration with one GET request through the shared HTTP client held by
 * BaseApi, returning the response body as BaseResponse<AppConfig>.
 */
package com.velraria.writer.fit.data.network.api

import com.velraria.writer.fit.data.models.AppConfig
import com.velraria.writer.fit.data.network.response.BaseResponse
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import javax.inject.Inject

class AppConfigApi @Inject constructor(private val client: BaseApi) {

    suspend fun getAppConfig(): BaseResponse<AppConfig> {
        // The declared return type sets the type the response body is read as.
        return client.client.get {
            url("https://api.example/getAppConfig")
            header("token", "token")
            header(HttpHeaders.ContentDisposition, "image.jpg")
        }
    }
}
