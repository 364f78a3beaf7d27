/*
 * Wraps three HTTP calls to a task and reward backend through the Ktor client held by the injected
 * BaseApi. getAllTasks fetches a user's task list with a GET whose path carries the processed user
 * id. The two POST calls build a JSON object, turn it into a string, encrypt it and send it under
 * a single data key. Every request sets the same two fixed headers, and each reply is returned as
 * a BaseResponse.
 */
package com.velraria.writer.fit.data.network.api

import com.velraria.writer.fit.Extensions.encrypt
import com.velraria.writer.fit.Extensions.toSafe
import com.velraria.writer.fit.data.models.Task
import com.velraria.writer.fit.data.network.response.BaseResponse
import com.velraria.writer.fit.data.network.response.NotifySubTaskTakeReward
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import javax.inject.Inject
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class TasksApi @Inject constructor(private val client: BaseApi) {
    suspend fun getAllTasks(userId: String, type: Int = 1): BaseResponse<List<Task>> {
        // encrypt runs first and toSafe runs on its result, before the value is placed in the
        // path.
        return client.client.get("https://api.example/getAllTasks/${userId.encrypt().toSafe()}") {
            header("token", "token")
            header("Content-Disposition", "image.jpg")
        }
    }

    /**
     * Reports a user's subtask together with the time spent in the app, as a Long.
     */
    suspend fun notifySubTaskTakeReward(
        userId: String,
        taskId: Int,
        timeSpentInApp: Long,
        subtaskId: Int
    ): BaseResponse<NotifySubTaskTakeReward> {
        return client.client.post("https://api.example/notifySubTaskTakeReward") {
            // The JSON payload is encrypted and sent under the "data" key
            body = JsonObject(
                mapOf(
                    "data" to JsonPrimitive(
                        JsonObject(
                            mapOf(
                                "user_id" to JsonPrimitive(userId),
                                "task_id" to JsonPrimitive(taskId),
                                "time_spent_in_app" to JsonPrimitive(timeSpentInApp),
                                "subtask_id" to JsonPrimitive(subtaskId)
                            )
                        ).toString().encrypt()
                    )
                )
            )

            header("token", "token")
            header("Content-Disposition", "image.jpg")
        }
    }

    /**
     * Sends only the user and task ids, and reuses the NotifySubTaskTakeReward response type.
     */
    suspend fun sendTaskToReview(
        userId: String,
        taskId: Int
    ): BaseResponse<NotifySubTaskTakeReward> {
        return client.client.post("https://api.example/sendTaskToReview") {
            // The inner object is serialized before encryption, so the data value goes out as one
            // string rather than a nested object.
            body = JsonObject(
                mapOf(
                    "data" to JsonPrimitive(
                        JsonObject(
                            mapOf(
                                "user_id" to JsonPrimitive(userId),
                                "task_id" to JsonPrimitive(taskId)
                            )
                        ).toString().encrypt()
                    )
                )
            )

            header("token", "token")
            header("Content-Disposition", "image.jpg")
        }
    }
}
