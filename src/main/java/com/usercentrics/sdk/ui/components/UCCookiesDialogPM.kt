/*
 * Carries an optional URL and an optional disclosure list into the dialog's argument bundle.
 * writeToParcel and createFromParcel must keep the same field order: the URL string, a presence
 * flag, then the count and each item.
 */
package com.usercentrics.sdk.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent

class UCCookiesDialogPM(val url: String?, val disclosures: List<UCDeviceStorageContent>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(url)
        disclosures?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { parcel.writeParcelable(it, i) }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<UCCookiesDialogPM> {
        override fun createFromParcel(parcel: Parcel): UCCookiesDialogPM {
            val url = parcel.readString()
            var disclosures: MutableList<UCDeviceStorageContent>? = null
            if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                disclosures = mutableListOf()

                for (i in 0 until length) {
                    // The item classes are resolved with this class's own class loader.
                    disclosures.add(parcel.readParcelable(UCCookiesDialogPM::class.java.classLoader))
                }
            }

            return UCCookiesDialogPM(url, disclosures)
        }

        override fun newArray(i: Int): Array<UCCookiesDialogPM?> {
            return arrayOfNulls(i)
        }
    }
}
