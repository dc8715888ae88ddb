/*
 * Holds a video's duration, file name and URL, all nullable strings. It can be sent through a
 * Parcel, writing the three fields in order and reading them back in the same order.
 */
package com.zennelix.module_home.livetravel.bean

import android.os.Parcel
import android.os.Parcelable

data class Video(val duration:String?,
                 val fileName:String?,
                 val url:String?) :Parcelable{
    /**
     * Reads in the same order writeToParcel writes. Because all three fields are strings, a
     * mismatch would go unnoticed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
        parcel.writeString(fileName)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR name is what the Parcel machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
