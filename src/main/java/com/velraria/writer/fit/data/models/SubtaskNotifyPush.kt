/*
 * Carries a task id and an app icon, and can be decoded from JSON and passed as a Parcelable.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SubtaskNotifyPush(
    @SerialName("task_id")
    var taskId: String = "0",
    @SerialName("app_icon")
    var appIcon: String = "",
) : Parcelable
