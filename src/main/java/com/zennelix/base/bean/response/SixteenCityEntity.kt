/*
 * Holds one selectable city card (image, title, label, selection flag, id) and flattens it into an
 * Android Parcel so it can pass between components. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.zennelix.base.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 *描述：十六城市
 */
data class SixteenCityEntity(
    val image: String,
    val title: String,
    val label: String,
    var isSelect: Boolean,
    val id: Int
) : Parcelable {
    /**
     * Reads back in writeToParcel's order. A null string becomes the text "null" through toString,
     * and any int other than 1 means unselected.
     */
    constructor(source: Parcel) : this(
        source.readString().toString(),
        source.readString().toString(),
        source.readString().toString(),
        1 == source.readInt(),
        source.readInt()
    )

    /**
     * Title comes first here but image comes first in the primary constructor. Label is empty, id
     * is 0 and the card starts unselected.
     */
    constructor(title: String, image: String) : this(image, title, "", id = 0, isSelect = false)

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(image)
        writeString(title)
        writeString(label)
        // The flag is written as 1 or 0 to match the readInt check.
        writeInt((if (isSelect) 1 else 0).toInt())
        writeInt(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SixteenCityEntity> =
            object : Parcelable.Creator<SixteenCityEntity> {
                override fun createFromParcel(source: Parcel): SixteenCityEntity =
                    SixteenCityEntity(source)

                override fun newArray(size: Int): Array<SixteenCityEntity?> = arrayOfNulls(size)
            }
    }
}
