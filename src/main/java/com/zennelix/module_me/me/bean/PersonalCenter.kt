/*
 * Data class carrying a named integer value with group, id, type and visibility fields. It is made
 * Parcelable by writing its six fields in a fixed order, which the Parcel constructor reads back
 * in that same order.
 */
package com.zennelix.module_me.me.bean

import android.os.Parcel
import android.os.Parcelable

data class PersonalCenter(
        val groupName : Int = -1,
        val name: String,
        val id: Int = -1,
        val type: String,
        var value: Int = 0,
        val isShow: Boolean
):Parcelable{
        /**
         * Builds an entry from name and value only, so type becomes empty and isShow false.
         */
        constructor(name: String, value: Int):this(
         -1,name,-1,"",value,false
        )

        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readByte() != 0.toByte()
        ) {
        }

        companion object CREATOR : Parcelable.Creator<PersonalCenter> {
                override fun createFromParcel(parcel: Parcel): PersonalCenter {
                        return PersonalCenter(parcel)
                }

                override fun newArray(size: Int): Array<PersonalCenter?> {
                        return arrayOfNulls(size)
                }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(groupName)
                parcel.writeString(name)
                parcel.writeInt(id)
                parcel.writeString(type)
                parcel.writeInt(value)
                parcel.writeByte(if (isShow) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }
}
