/*
 * Holds a label whose selection flag and status can change, and lets it travel through Android
 * Parcels. writeToParcel writes name, value, logoUrl, selection and status, and the Parcel
 * constructor reads them back in that same order. The two must therefore change together. CREATOR
 * is the hook Android uses to rebuild instances.
 */
package com.zennelix.base.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 标签实体
 */
data class LabelEntity(
        val name: String,
        val value: Int,
        val logoUrl: String,
        var isSelect: Boolean,
        var status: Int = 0,
) : Parcelable {

    /**
     * Kotlin's toString() on a null string gives the text "null", so these fields are never null.
     */
    constructor(source: Parcel) : this(
            source.readString().toString(),
            source.readInt(),
            source.readString().toString(),
            1 == source.readInt(),
            source.readInt()
    )

    /**
     * When only a name is given, value is set to -1.
     */
    constructor(name: String) : this(name, -1, "", false, 0)

    constructor(name: String, value: Int) : this(name, value, "", false, 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeInt(value)
        writeString(logoUrl)
        // Stored as an int, and the reader counts only 1 as true.
        writeInt((if (isSelect) 1 else 0))
        writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelEntity> = object : Parcelable.Creator<LabelEntity> {
            override fun createFromParcel(source: Parcel): LabelEntity = LabelEntity(source)
            override fun newArray(size: Int): Array<LabelEntity?> = arrayOfNulls(size)
        }
    }
}
