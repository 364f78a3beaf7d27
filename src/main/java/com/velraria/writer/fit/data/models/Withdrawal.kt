/*
 * Models one withdrawal request, serialized to JSON through kotlinx with renamed keys and passed
 * between Android components as a hand-written Parcel. Its integer status is matched against
 * WithdrawalStatus codes to choose a display color and text.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcel
import android.os.Parcelable
import com.velraria.writer.fit.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both timestamps default to the current epoch milliseconds at construction; txId has no default,
 * so every caller, the parcel reader included, must pass it even when null.
 */
@Serializable
data class Withdrawal(
    var id: Int = 0,
    @SerialName("create") var createDate: Long = System.currentTimeMillis(),
    @SerialName("change") var changeDate: Long = System.currentTimeMillis(),
    @SerialName("sum_to_withdraw") var sumToWithdraw: Float = 0f,
    var address: String = "",
    @SerialName("tx_id") var txId: String?,
    var status: Int = WithdrawalStatus.NEW.v
) : Parcelable {
    /**
     * Status codes outside the three known values fall back to black.
     */
    fun statusColor(): Int = when (status) {
        WithdrawalStatus.NEW.v -> R.color._B39B30
        WithdrawalStatus.SENT.v -> R.color._0CB34C
        WithdrawalStatus.REJECTED.v -> R.color._B3261E
        else -> R.color.black
    }

    /**
     * An unknown code shows the same in-progress text as NEW.
     */
    fun statusText(): Int = when (status) {
        WithdrawalStatus.NEW.v -> R.string.in_progress
        WithdrawalStatus.SENT.v -> R.string.done
        WithdrawalStatus.REJECTED.v -> R.string.rejected
        else -> R.string.in_progress
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the reads in createFromParcel exactly, since a Parcel carries no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(createDate)
        parcel.writeLong(changeDate)
        parcel.writeFloat(sumToWithdraw)
        parcel.writeString(address)
        parcel.writeString(txId)
        parcel.writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Withdrawal> = object : Parcelable.Creator<Withdrawal> {
            // address is read with !! because writeToParcel always writes the non-null address
            // string, while txId stays nullable.
            override fun createFromParcel(parcel: Parcel): Withdrawal {
                return Withdrawal(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Withdrawal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
