/*
 * Serializable reply envelope whose payload, error and server_time fields each default to null
 * when absent.
 */
package com.velraria.writer.fit.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(
    val data: T? = null,
    val error: ErrorResponse? = null,
    @SerialName("server_time") val serverTime: Long? = null
)
