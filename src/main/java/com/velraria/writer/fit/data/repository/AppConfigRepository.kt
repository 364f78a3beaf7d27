/*
 * Fetches app configuration by calling the injected API on each request and returning its
 * BaseResponse unchanged, with nothing cached here.
 */
package com.velraria.writer.fit.data.repository

import com.velraria.writer.fit.data.models.AppConfig
import com.velraria.writer.fit.data.network.api.AppConfigApi
import com.velraria.writer.fit.data.network.response.BaseResponse
import javax.inject.Inject

class AppConfigRepository @Inject constructor(private val appConfigApi: AppConfigApi) {

    suspend fun getAppConfig(): BaseResponse<AppConfig> = appConfigApi.getAppConfig()
}
