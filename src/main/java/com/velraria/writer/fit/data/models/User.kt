/*
 * Holds one user's account record. kotlinx.serialization reads and writes it under snake_case JSON
 * keys, and Android can pass it between components as a Parcelable.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes and User() yields an empty
 * record.
 */
@Serializable
@Parcelize
data class User(
    @SerialName("user_id")var userId: String = "",
    @SerialName("google_auth")var googleAuth: String = "",
    @SerialName("firebase_token")var firebaseToken: String = "",
    @SerialName("name")var name: String = "",
    @SerialName("avatar")var avatar: String = "",
    @SerialName("email")var email: String = "",
    @SerialName("tier")var tier: Int = 0,
    @SerialName("balance")var balance: Float = 0f,
    @SerialName("balance_to_withdraw")var balanceToWithdraw: Float = 0f,
    @SerialName("referral_code")var referralCode: String = "",
    @SerialName("referrer_user")var referrerUser: String = "",
) : Parcelable
