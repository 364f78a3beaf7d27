/*
 * Pairs a Task with an index; appConfig has no default, so callers must always pass it.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Subtask(
    var task: Task = Task(),
    var index: Int = 0,
    var appConfig: AppConfig
): Parcelable
