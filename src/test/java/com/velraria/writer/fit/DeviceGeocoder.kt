package com.velraria.writer.fit

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import java.util.Locale

/**
 * The device's geocoding service for the tests: any location lies in the country a test sets, or
 * in none (no address) by default.
 */
@Implements(Geocoder::class)
class DeviceGeocoder {

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(countryCode?.let { code -> Address(Locale.getDefault()).apply { countryCode = code } })

    companion object {
        @JvmStatic
        var countryCode: String? = null

        @Resetter
        @JvmStatic
        fun reset() {
            countryCode = null
        }
    }
}
