/*
 * Wraps BaseApi calls that fetch a user's withdrawal history and request a balance withdrawal,
 * encrypting the user id or the whole request payload before sending it.
 */
package com.velraria.writer.fit.data.network.api

import com.velraria.writer.fit.Extensions.encrypt
import com.velraria.writer.fit.Extensions.toSafe
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.network.response.BaseResponse
import com.velraria.writer.fit.data.network.response.GetWithdrawalsResponse
import javax.inject.Inject
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class WithdrawalApi @Inject constructor(private val client: BaseApi) {

    /**
     * Sends a GET whose path ends in the user id, which is encrypted and then passed through
     * toSafe before being appended.
     */
    suspend fun getWithdrawalHistory(
        userId: String
    ): BaseResponse<GetWithdrawalsResponse> =
        client.get(
            urlPath = "/getWithdrawals/" + userId.encrypt().toSafe()
        )

    suspend fun withdrawBalance(
        userId: String,
        sumToWithdraw: Float,
        address: String
    ): BaseResponse<User> =
        client.post(urlPath = "/withdrawBalance") {
            // The request fields are sent encrypted under a single "data" key.
            val data = JsonObject(
                mapOf(
                    Pair("user_id", JsonPrimitive(userId)),
                    Pair("sum_to_withdraw", JsonPrimitive(sumToWithdraw)),
                    Pair("btc_address", JsonPrimitive(address)),
                )
            ).toString().encrypt()
            // The encrypted JSON text goes in as a string primitive, so the body is an object
            // holding one string field.
            body = JsonObject(mapOf(Pair("data", JsonPrimitive(data))))
        }
}
