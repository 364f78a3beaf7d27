/*
 * Pairs a title resource id with a description resource id and parcels them as two ints.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcel
import android.os.Parcelable

data class Faq(
    var titleRes: Int,
    var descriptionRes: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.titleRes)
        dest.writeInt(this.descriptionRes)
    }


    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Faq> {
        /**
         * The first int read is titleRes and the second is descriptionRes, matching the write
         * order; reordering either side swaps them.
         */
        override fun createFromParcel(parcel: Parcel): Faq = Faq(parcel.readInt(), parcel.readInt())

        override fun newArray(count: Int): Array<Faq?> = arrayOfNulls(count)
    }
}
