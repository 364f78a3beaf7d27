/*
 * Holds one package's usage timestamps and durations as mutable fields. appName and isNonSystemApp
 * default to empty and false, so a caller can leave them out when constructing and set them
 * afterwards.
 */
package com.velraria.writer.fit.data.models

data class AppUsage(
    var packageName: String,
    var appName: String = "",
    var firstTimeStamp: Long,
    var lastTimeStamp: Long,
    var lastTimeUsed: Long,
    var lastTimeVisible: Long,
    var totalTimeInForeground: Long,
    var totalTimeVisible: Long,
    var lastTimeForegroundServiceUsed: Long,
    var totalTimeForegroundServiceUsed: Long,
    var isNonSystemApp : Boolean = false,
) {
    /**
     * Replaces the generated data-class toString with one line of name=value pairs covering every
     * constructor field, with the two strings in single quotes.
     */
    override fun toString(): String {
        return "packageName='$packageName', appName='$appName', firstTimeStamp=$firstTimeStamp" +
                ", lastTimeStamp=$lastTimeStamp, lastTimeUsed=$lastTimeUsed, lastTimeVisible=" +
                "$lastTimeVisible, totalTimeInForeground=$totalTimeInForeground, totalTimeVisible=" +
                "$totalTimeVisible, lastTimeForegroundServiceUsed=$lastTimeForegroundServiceUsed" +
                ", totalTimeForegroundServiceUsed=$totalTimeForegroundServiceUsed, isNonSystemApp=" +
                "$isNonSystemApp)"
    }
}
