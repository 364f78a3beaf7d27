/*
 * Passes withdrawal history and withdrawal requests straight to the injected API and returns its
 * wrapped responses unchanged.
 */
package com.velraria.writer.fit.data.repository

import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.data.network.api.WithdrawalApi
import com.velraria.writer.fit.data.network.response.BaseResponse
import com.velraria.writer.fit.data.network.response.GetWithdrawalsResponse
import javax.inject.Inject

class WithdrawalRepository @Inject constructor(private val withdrawalApi: WithdrawalApi) {

    suspend fun getWithdrawHistory(userId: String): BaseResponse<GetWithdrawalsResponse> = withdrawalApi.getWithdrawalHistory(userId)

    /**
     * The result carries a User rather than a withdrawal record, and the amount is passed on as a
     * Float exactly as given.
     */
    suspend fun withdrawBalance(userId: String, sumToWithdraw: Float, address: String): BaseResponse<User> = withdrawalApi.withdrawBalance(userId, sumToWithdraw, address)

}
