/*
 * Serializable holder for a list of tasks, which defaults to empty when the field is absent.
 */
package com.velraria.writer.fit.data.network.response

import com.velraria.writer.fit.data.models.Task
import kotlinx.serialization.Serializable

@Serializable
data class Tasks(
    val tasks: List<Task> = listOf()
)
