/*
 * Wraps an injected Ktor HttpClient in generic suspend helpers that add a fixed base URL to a path
 * and return the response body as the reified type T. get, post and postUpload run the caller's
 * block and then userHeader, while uploadImage sends a multipart form and logs progress without
 * userHeader.
 */
package com.velraria.writer.fit.data.network.api

import io.ktor.client.HttpClient
import io.ktor.client.features.onUpload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.content.PartData
import javax.inject.Inject

class BaseApi @Inject constructor(val client: HttpClient) {

    /**
     * The function is inline with a reified T so that each call site passes its own return type to
     * the client.
     */
    suspend inline fun <reified T : Any> uploadImage(urlPath: String, text: String, byteArray: ByteArray): T {
        val url = "https://backend.example" + urlPath
        val parts: List<PartData> = formData {
            append("text", text)
            // The bytes are always labelled as a PNG named image.png, whatever they hold.
            append("image", byteArray, Headers.build {
                append(HttpHeaders.ContentType, "image/png")
                append(HttpHeaders.ContentDisposition, "filename=\"image.png\"")
            })

        }
        return client.submitFormWithBinaryData(url = url, formData = parts) {
            // Progress is printed with the running total of bytes sent and the content length.
            onUpload { bytesSentTotal, contentLength ->
                // log upload progress
                println("Sent $bytesSentTotal bytes from $contentLength")
            }
        }
    }


    suspend inline fun <reified T : Any> postUpload(
        urlPath: String,
        block: HttpRequestBuilder.() -> Unit = {}
    ): T {
        return client.post("https://backend.example" + urlPath) {
            block()
            // The userHeader headers are added after the caller's block, so a header set in both
            // places gets both values.
            userHeader()
        }
    }


    suspend inline fun <reified T : Any> post(
        urlPath: String,
        block: HttpRequestBuilder.() -> Unit = {}
    ): T {
        return client.post("https://backend.example" + urlPath) {
            block()
            userHeader()
        }
    }


    suspend inline fun <reified T : Any> get(
        urlPath: String,
        block: HttpRequestBuilder.() -> Unit = {}
    ): T {
        return client.get("https://backend.example" + urlPath) {
            block()
            userHeader()
        }
    }

    suspend inline fun HttpRequestBuilder.userHeader() {
        header("token", "token")
        header(HttpHeaders.ContentDisposition, "image.jpg"
        )

    }
}
