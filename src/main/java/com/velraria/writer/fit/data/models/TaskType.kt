/*
 * Holds a task type's name and its subtask configurations, which can be passed in a Parcel or
 * serialized.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "subtasks" fills subtasksConfig, and fields missing from the input keep their empty
 * defaults.
 */
@Parcelize
@Serializable
data class TaskType(
    var name: String = "",
    @SerialName("subtasks") var subtasksConfig: List<SubTaskConfig> = emptyList()
) : Parcelable
