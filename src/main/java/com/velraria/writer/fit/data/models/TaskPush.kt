/*
 * Push payload with a task id and a raw status string; statusText turns that status into a string
 * resource by matching it against ReviewStatus codes.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcelable

import com.velraria.writer.fit.R

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TaskPush(
    @SerialName("task_id")
    var taskId: String,
    @SerialName("status")
    var taskStatus: String,
) : Parcelable {
    fun statusText(): Int {
        // A status that is not numeric becomes 0, so "7" gives 7 and "x" gives 0.
        val status = taskStatus.toIntOrNull() ?: 0

        // Any code not listed here, including the 0 fallback when no listed status matches it,
        // also yields in_progress.
        return when (status) {
            ReviewStatus.NEW.v,
            ReviewStatus.IN_PARSER_WORK.v,
            ReviewStatus.IN_REVIEW.v,
                -> R.string.in_progress

            ReviewStatus.APPROVED.v -> R.string.task_is_done

            ReviewStatus.REJECTED.v,
            ReviewStatus.REJECTED_NO_REVIEW.v,
            ReviewStatus.REJECTED_BAD_REVIEW.v,
            ReviewStatus.REJECTED_BAD_MARK.v,
            ReviewStatus.REJECTED_NO_KEYWORDS.v,
                -> R.string.rejected

            else -> R.string.in_progress
        }
    }
}
