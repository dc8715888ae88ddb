/*
 * Holds one live stream's details and moves them through an Android Parcel so they can pass
 * between components. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in exactly that order. The two sequences must stay aligned field for
 * field. CREATOR is the hook Android calls to rebuild single instances and arrays.
 */
package com.zennelix.module_home.livetravel.model

import android.os.Parcel
import android.os.Parcelable

data class LiveListModel (
    val liveDesc:String?,
    val liveType:Int,
    val likeCount:String?,
    val liveName:String?,
    val liveStartTime:String?,
    val playUrl:String?,
    val labels:String?,
    val liveOutline:String?,
    val dataStaticUrl:String?,
    val tag_id:List<TagId>?,
    val id:String?,
    val viewCount:String?,
    val liveCover:String?,
    val liveStatus:String?
): Parcelable{
    /**
     * Reads are positional: each call must match the type and slot of the matching write, or every
     * later field receives a shifted value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(TagId),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveDesc)
        parcel.writeInt(liveType)
        parcel.writeString(likeCount)
        parcel.writeString(liveName)
        parcel.writeString(liveStartTime)
        parcel.writeString(playUrl)
        parcel.writeString(labels)
        parcel.writeString(liveOutline)
        parcel.writeString(dataStaticUrl)
        // writeTypedList records the list size, or a null marker, before the elements, so
        // createTypedArrayList with the TagId creator restores a null list as null.
        parcel.writeTypedList(tag_id)
        parcel.writeString(id)
        parcel.writeString(viewCount)
        parcel.writeString(liveCover)
        parcel.writeString(liveStatus)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveListModel> {
        override fun createFromParcel(parcel: Parcel): LiveListModel {
            return LiveListModel(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<LiveListModel?> {
            return arrayOfNulls(size)
        }
    }
}
