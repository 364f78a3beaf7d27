/*
 * Describes a payout method chosen by a WithdrawSystemType number and maps it to a title resource
 * and a commission. The type int is the only state, and it alone is written to and read back from
 * a Parcel.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.velraria.writer.fit.R

data class WithdrawSystem(
    var type: Int = WithdrawSystemType.COINBASE.v
): Parcelable {

    /**
     * Unknown type numbers, such as 0, fall back to the Coinbase title.
     */
    @StringRes fun titleText(): Int {
        return when (type) {
            WithdrawSystemType.COINBASE.v -> R.string.coinbase
            WithdrawSystemType.PAYONEER.v -> R.string.payoneer
            WithdrawSystemType.BTC_WALLET.v -> R.string.btc_wallet
            else -> R.string.coinbase
        }
    }


    @StringRes fun comissionText(): Int {
        return when (type) {
            WithdrawSystemType.COINBASE.v -> R.string.comission_5
            WithdrawSystemType.PAYONEER.v -> R.string.comission_5
            WithdrawSystemType.BTC_WALLET.v -> R.string.comission_5
            else -> R.string.comission_5
        }
    }

    /**
     * Every branch, unknown types included, returns 5, so the commission is the same for all
     * types.
     */
    fun comissionValue(): Int {
        return when (type) {
            WithdrawSystemType.COINBASE.v -> 5
            WithdrawSystemType.PAYONEER.v -> 5
            WithdrawSystemType.BTC_WALLET.v -> 5
            else -> 5
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
    }

    /**
     * Naming the companion CREATOR lets Android find the creator as a static field.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawSystem> {
        override fun createFromParcel(parcel: Parcel): WithdrawSystem {
            return WithdrawSystem(parcel.readInt())
        }

        override fun newArray(size: Int): Array<WithdrawSystem?> {
            return arrayOfNulls(size)
        }
    }
}
