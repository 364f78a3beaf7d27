/*
 * Passes task calls straight through to the injected tasks API and returns its wrapped responses
 * unchanged: listing a user's tasks, reporting a subtask reward claim and sending a task for
 * review.
 */
package com.velraria.writer.fit.data.repository

import com.velraria.writer.fit.data.models.Task
import com.velraria.writer.fit.data.network.api.TasksApi
import com.velraria.writer.fit.data.network.response.BaseResponse
import com.velraria.writer.fit.data.network.response.NotifySubTaskTakeReward
import javax.inject.Inject

class TasksRepository @Inject constructor(private val tasksApi: TasksApi) {

    suspend fun getTasks(userId: String): BaseResponse<List<Task>> = tasksApi.getAllTasks(userId)

    suspend fun notifySubTaskTakeReward(userId: String,
                                        taskId: Int,
                                        timeSpentInApp: Long,
                                        subtaskId: Int
    ): BaseResponse<NotifySubTaskTakeReward> {
        // Named arguments keep taskId and subtaskId, which share the Int type, from being swapped
        // silently.
        return tasksApi.notifySubTaskTakeReward(
            userId = userId,
            taskId = taskId,
            timeSpentInApp = timeSpentInApp,
            subtaskId = subtaskId
        )
    }

    /**
     * Returns the same response type as the reward notification.
     */
    suspend fun sendTaskToReview(userId: String, taskId: Int): BaseResponse<NotifySubTaskTakeReward>{
        return tasksApi.sendTaskToReview(userId, taskId)
    }
}
