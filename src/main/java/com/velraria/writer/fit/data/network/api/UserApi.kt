/*
 * Fetches and registers users through the shared Ktor client held by BaseApi, with each call's
 * declared return type deciding how the reply is decoded into BaseResponse<User>. Both requests
 * send the same two headers and encrypt the user's identifying data before it leaves the device.
 */
package com.velraria.writer.fit.data.network.api

import com.velraria.writer.fit.Extensions.encrypt
import com.velraria.writer.fit.Extensions.toSafe
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.network.response.BaseResponse
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import javax.inject.Inject

class UserApi @Inject constructor(
    private val client: BaseApi
) {

    suspend fun getUser(userId: String) : BaseResponse<User> {
        // The user id is encrypted, then passed through toSafe before it is placed in the URL
        // path.
        return client.client.get("https://api.app.example/getUser/${ userId.encrypt().toSafe() }") {
            // Headers the server expects on every request
            header("token", "token")
            header(HttpHeaders.ContentDisposition, "image.jpg")
        }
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
        return client.client.post("https://api.app.example/registerUser") {
            // The user data is sent encrypted inside a "data" field
            val data = buildJsonObject {
                put("user_id", userId)
                put("firebase_token", firebaseToken)
                // google_auth is sent with the same value as user_id.
                put("google_auth", userId)
                put("avatar", avatar)
                put("name", name)
                put("email", email)
                put("geo_location", geoLocation)
                put("referral_code", referralCode)
            }.toString().encrypt()
            // The built object is serialized to a string and encrypted, then wrapped as one string
            // under "data", so the server receives no plain fields.
            body = JsonObject(mapOf("data" to JsonPrimitive(data)))
            header("token", "token")
            header(HttpHeaders.ContentDisposition, "image.jpg")
        }
    }

}
