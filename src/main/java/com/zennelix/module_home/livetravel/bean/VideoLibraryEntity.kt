/*
 * Carries one video library record between Android components through a Parcel. writeToParcel
 * flattens the eleven fields in declaration order. The CREATOR companion rebuilds an instance
 * through the secondary constructor, which must read them back in that same order.
 */
package com.zennelix.module_home.livetravel.bean

import android.os.Parcel
import android.os.Parcelable
import com.zennelix.base.bean.response.TagId


data class VideoLibraryEntity(
    val destination: String?,
    val id: String?,
    val introduction: String?,
    val likeCount: String?,
    val name: String?,
    val online: Int,
    val resourcePics: String?,
    val status: Int,
    val tagId: List<TagId>,
    val video: List<Video>,
    val viewCount:String?
):Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them, so swapping any two misaligns
     * every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createTypedArrayList(TagId)!!,
        parcel.createTypedArrayList(Video)!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destination)
        parcel.writeString(id)
        parcel.writeString(introduction)
        parcel.writeString(likeCount)
        parcel.writeString(name)
        parcel.writeInt(online)
        parcel.writeString(resourcePics)
        parcel.writeInt(status)
        parcel.writeTypedList(tagId)
        parcel.writeTypedList(video)
        parcel.writeString(viewCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoLibraryEntity> {
        override fun createFromParcel(parcel: Parcel): VideoLibraryEntity {
            return VideoLibraryEntity(parcel)
        }

        /**
         * The array starts filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<VideoLibraryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
