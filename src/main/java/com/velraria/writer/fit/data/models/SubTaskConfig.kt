/*
 * Carries a subtask count and a reward multiplier, serialized under snake_case JSON keys and
 * passed between Android components as a Parcelable.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SubTaskConfig(
    @SerialName("subtask_num")
    var num: Int = 1,
    @SerialName("reward_multiplier")
    var rewardMultiplier: Float = 0.12f,
): Parcelable
