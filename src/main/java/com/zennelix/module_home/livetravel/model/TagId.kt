/*
 * A tag id and name that can be written to and read back from a Parcel.
 */
package com.zennelix.module_home.livetravel.model

import android.os.Parcel
import android.os.Parcelable

data class TagId(val id: String?, val name: String) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes, id then name; a null name reads back as an
     * empty string, because name is non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TagId> {
        override fun createFromParcel(parcel: Parcel): TagId = TagId(parcel)

        override fun newArray(size: Int): Array<TagId?> = arrayOfNulls(size)
    }
}
