/*
 * Describes one live stream (cover, name, status, play link, counts and tag list) so it can be
 * shown in a banner and passed between Android components. The banner reads only the static URL.
 * Parcelling writes the fields in a fixed order and reads them back in the same order through the
 * Parcel constructor.
 */
package com.zennelix.module_home.livetravel.bean

import android.os.Parcel
import android.os.Parcelable

import com.stx.xhb.xbanner.entity.BaseBannerInfo

data class LiveHot(val dataStaticUrl: String?,
                   val id: String?,
                   val labelIds: String?,
                   val likeCount: Int,
                   val liveCover: String?,
                   val liveDesc: String?,
                   val liveName: String?,
                   val liveOutline: String?,
                   val liveStartTime: String?,
                   val liveStatus: Int,
                   val liveType: Int,
                   val playUrl: String?,
                   val tag_id: List<String>?,
                   val viewCount: Int
) : BaseBannerInfo, Parcelable {
    /**
     * Reads must follow writeToParcel field for field. Swapping two entries silently mixes up
     * values of the same type or shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataStaticUrl)
        parcel.writeString(id)
        parcel.writeString(labelIds)
        parcel.writeInt(likeCount)
        parcel.writeString(liveCover)
        parcel.writeString(liveDesc)
        parcel.writeString(liveName)
        parcel.writeString(liveOutline)
        parcel.writeString(liveStartTime)
        parcel.writeInt(liveStatus)
        parcel.writeInt(liveType)
        parcel.writeString(playUrl)
        // A null tag list is written as a null marker, and createStringArrayList reads it back as
        // null.
        parcel.writeStringList(tag_id)
        parcel.writeInt(viewCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The banner image comes only from dataStaticUrl, which may be null.
     */
    override fun getXBannerUrl(): String? {
        return dataStaticUrl
    }

    /**
     * Always empty, so the banner shows no title text.
     */
    override fun getXBannerTitle(): String {
        return ""
    }


    /**
     * Android finds this companion through its CREATOR name when it rebuilds a LiveHot from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LiveHot> {
        override fun createFromParcel(parcel: Parcel): LiveHot {
            return LiveHot(parcel)
        }

        override fun newArray(size: Int): Array<LiveHot?> {
            return arrayOfNulls(size)
        }
    }

}
