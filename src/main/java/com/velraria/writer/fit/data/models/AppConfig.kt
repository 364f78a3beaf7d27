/*
 * Decodes app settings from JSON with kotlinx.serialization, where each @SerialName gives the JSON
 * key for its property, and lets the same object pass between Android components as a Parcelable.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing a key still decodes; for example, newUserBonus
 * stays 1.5.
 */
@Parcelize
@Serializable
data class AppConfig(
    @SerialName("android_app_ver") var appVer: String = "",
    @SerialName("reward_multiplayer_tier_0_us") var rewardMultiplierT0: Float = 1.0f,
    @SerialName("reward_multiplayer_tier_1") var rewardMultiplierT1: Float = 1.0f,
    @SerialName("reward_multiplayer_tier_2") var rewardMultiplierT2: Float = 1.0f,
    @SerialName("reward_multiplayer_tier_3") var rewardMultiplierT3: Float = 1.0f,
    @SerialName("new_user_bonus") var newUserBonus: Float = 1.5f,
    @SerialName("amount_needed_def") var amountNeededDef: Float = 50.0f,
    @SerialName("ref_percent_withdraw") var refPercentWithdraw: Float = 50.0f,
    @SerialName("task_types") var taskTypes: List<TaskType> = emptyList(),
) : Parcelable
