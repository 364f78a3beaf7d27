// Stand-in for the fused location provider (com.google.android.gms:play-services-location), which
// needs the Google Play services app. It answers the newest last known location of the device's
// enabled LocationManager providers.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(private val locationManager: LocationManager) {

    val lastLocation: Task<Location>
        @SuppressLint("MissingPermission")
        get() = Tasks.forResult<Location>(
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        )
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity) =
        FusedLocationProviderClient(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}
