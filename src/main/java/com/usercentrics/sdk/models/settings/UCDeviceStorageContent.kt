/*
 * Moves a title and a list of strings through Android parcels; writeToParcel and the nested
 * Creator share one field order.
 */
package com.usercentrics.sdk.models.settings

import android.os.Parcel
import android.os.Parcelable

data class UCDeviceStorageContent(
    val title: String,
    val content: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Title goes first, then the list; createFromParcel reads them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(content)
    }

    class Creator : Parcelable.Creator<UCDeviceStorageContent> {
        override fun createFromParcel(parcel: Parcel): UCDeviceStorageContent {
            // Throws NullPointerException if either value is read back as null.
            return UCDeviceStorageContent(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<UCDeviceStorageContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UCDeviceStorageContent> = Creator()
    }
}
