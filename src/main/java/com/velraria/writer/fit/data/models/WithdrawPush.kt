/*
 * Carries a withdrawal id and status as strings, read from JSON by kotlinx.serialization and
 * passed between Android components as a Parcelable. statusText parses the status into a number
 * and picks the string resource to show for it.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.velraria.writer.fit.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class WithdrawPush(
    @SerialName("withdrawal_id") var withdrawalId: String = "0",
    @SerialName("withdrawal_status") var withdrawalStatus: String = "0"
): Parcelable {

    @StringRes fun statusText(): Int {
        // A status that is not a valid integer, such as "abc", becomes 0 and is then matched like
        // any parsed number; unmatched values show in_progress.
        val st = withdrawalStatus.toIntOrNull() ?: 0
        return when (st) {
            WithdrawalStatus.NEW.v -> R.string.in_progress
            WithdrawalStatus.SENT.v -> R.string.done
            WithdrawalStatus.REJECTED.v -> R.string.rejected
            else -> R.string.in_progress
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(withdrawalId)
        parcel.writeString(withdrawalStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawPush> = object : Parcelable.Creator<WithdrawPush> {
            override fun createFromParcel(parcel: Parcel): WithdrawPush {
                // Reads id then status, the same order in which writeToParcel writes them.
                return WithdrawPush(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WithdrawPush?> {
                return arrayOfNulls(size)
            }
        }
    }
}
