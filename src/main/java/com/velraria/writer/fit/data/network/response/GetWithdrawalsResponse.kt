/*
 * Serializable pairing of a withdrawals list and a user; if either key is missing, decoding gives
 * an empty list or a default User.
 */
package com.velraria.writer.fit.data.network.response

import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.models.Withdrawal
import kotlinx.serialization.Serializable

@Serializable
data class GetWithdrawalsResponse(
    val withdrawals: List<Withdrawal> = emptyList(),
    val user: User = User()
)
