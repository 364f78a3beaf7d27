/*
 * Fetches the server time with one GET request through the shared client held by BaseApi.
 */
package com.velraria.writer.fit.data.network.api

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import javax.inject.Inject

class TimeApi @Inject constructor(private val client: BaseApi) {

    suspend fun getTime(): String{
        // The body is returned as a raw String, so callers must parse it themselves.
        return client.client.get{
            url("https://api.example/services/time")
            header("token", "token")
            header(HttpHeaders.ContentDisposition, "image.jpg")
        }
    }
}
