/*
 * Carries a user's name, email, avatar and uid, and makes them Parcelable by writing and reading
 * the four strings in one fixed order.
 */
package com.velraria.writer.fit.data.models

import android.os.Parcel
import android.os.Parcelable

data class FBUser(
    var name: String = "User",
    var email: String = "",
    var avatar: String = "",
    var uid: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(avatar)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FBUser> {
        /**
         * Reads the strings in writeToParcel's order. The !! throws if any read returns null, but
         * a parcel written by writeToParcel holds four non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): FBUser = FBUser(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(count: Int): Array<FBUser?> = arrayOfNulls(count)
    }
}
