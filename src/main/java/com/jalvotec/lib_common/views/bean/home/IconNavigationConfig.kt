/*
 * Immutable navigation entry that can be flattened into a Parcel and rebuilt from it.
 * writeToParcel and the Parcel constructor must handle the ten fields in the same order.
 */
package com.jalvotec.lib_common.views.bean.home

import android.os.Parcel
import android.os.Parcelable

data class IconNavigationConfig(
    val H5Url: String,
    val appId: String,
    val appType: String,
    val documentId: String,
    val iconUrl: String,
    val jumpType: Int,
    val linkType: String,
    val name: String,
    val pagePath: String,
    val showName: String
):Parcelable{
    /**
     * Reads fields in the order writeToParcel writes them, with jumpType sixth via readInt; a null
     * string comes back as the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    /**
     * Adding or reordering a field here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(H5Url)
        parcel.writeString(appId)
        parcel.writeString(appType)
        parcel.writeString(documentId)
        parcel.writeString(iconUrl)
        parcel.writeInt(jumpType)
        parcel.writeString(linkType)
        parcel.writeString(name)
        parcel.writeString(pagePath)
        parcel.writeString(showName)
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static field named CREATOR, which this companion's
     * name supplies.
     */
    companion object CREATOR : Parcelable.Creator<IconNavigationConfig> {
        override fun createFromParcel(parcel: Parcel): IconNavigationConfig {
            return IconNavigationConfig(parcel)
        }

        override fun newArray(size: Int): Array<IconNavigationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
