/*
 * Serializable task-and-user pair; neither field has a default, so decoding fails unless both keys
 * are present.
 */
package com.velraria.writer.fit.data.network.response

import com.velraria.writer.fit.data.models.Task
import com.velraria.writer.fit.data.models.User
import kotlinx.serialization.Serializable

@Serializable
data class NotifySubTaskTakeReward(
    val task: Task,
    val user: User
)
