/*
 * Collects per-app usage statistics from UsageStatsManager and publishes them as one list for the
 * UI. init runs getStats inside a flow and posts the result to packageInfo once. flowOn moves the
 * whole upstream, including the loading-flag updates and error handling, to the IO dispatcher.
 * getStats turns each UsageStats entry into an AppUsage, skipping packages whose names contain the
 * Android or Google prefixes, and sets the fields that the platform lacks before API 29 to zero.
 */
package com.velraria.writer.fit.viewmodel

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velraria.writer.fit.Extensions
import com.velraria.writer.fit.Extensions.appName
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.AppUsage

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class PackagesInfoViewModel @Inject constructor() : BaseViewModel() {

    private val _packageInfo = MutableLiveData<List<AppUsage>>()
    /**
     * Typed as MutableLiveData, so callers can post to it too; this view model writes it only from
     * init.
     */
    val packageInfo: MutableLiveData<List<AppUsage>>
        get() = _packageInfo

    /**
     * Because flowOn comes after handleErrors, onStart, onCompletion and the error handler all run
     * on IO, which is why every update goes through postValue.
     */
    fun init(context: Context): Job {
        return flow<Unit> {
            _packageInfo.postValue(getStats(context))
        }.onStart {
            _isLoading.postValue(true)
        }.onCompletion {
            _isLoading.postValue(false)
        }.handleErrors().flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    private fun getStats(context: Context): List<AppUsage> {
        val statList = ArrayList<AppUsage>()
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // Queries yearly buckets between the start and end times that Extensions supplies; without
        // usage-access permission the platform returns an empty list, so packageInfo is posted
        // empty.
        val queryUsageStats = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_YEARLY, Extensions.getFromDate(
                UsageStatsManager.INTERVAL_YEARLY
            ), Extensions.appTime()
        )
        for (app in queryUsageStats) {
            try {
                context.packageManager
                    .getApplicationIcon(
                        app.packageName
                    )
            } catch (e: PackageManager.NameNotFoundException) {
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.mipmap.ic_launcher_round,
                    context.theme
                )
            }
            // These are substring matches anywhere in the package name: com.android.chrome and
            // com.google.android.gm are both dropped, while org.example.app is kept.
            if (!app.packageName.contains("com.android")) {
                if (!app.packageName.contains("com.google")) {
                    // SDK_INT above P means API 29 or later, where UsageStats provides the
                    // visibility and foreground-service fields; older devices get 0L for those
                    // four values.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        statList.add(
                            AppUsage(
                                packageName = app.packageName,
                                appName = context.appName(app.packageName),
                                firstTimeStamp = app.firstTimeStamp,
                                lastTimeStamp = app.lastTimeStamp,
                                lastTimeUsed = app.lastTimeUsed,
                                lastTimeVisible = app.lastTimeVisible,
                                totalTimeInForeground = app.totalTimeInForeground,
                                totalTimeVisible = app.totalTimeVisible,
                                lastTimeForegroundServiceUsed = app.lastTimeForegroundServiceUsed,
                                totalTimeForegroundServiceUsed = app.totalTimeForegroundServiceUsed,
                            )
                        )
                    } else {
                        statList.add(
                            AppUsage(
                                packageName = app.packageName,
                                appName = context.appName(app.packageName),
                                firstTimeStamp = app.firstTimeStamp,
                                lastTimeStamp = app.lastTimeStamp,
                                lastTimeUsed = app.lastTimeUsed,
                                lastTimeVisible = 0L,
                                totalTimeInForeground = app.totalTimeInForeground,
                                totalTimeVisible = 0L,
                                lastTimeForegroundServiceUsed = 0L,
                                totalTimeForegroundServiceUsed = 0L,
                            )
                        )
                    }
                }
            }
        }
        return statList
    }


}
