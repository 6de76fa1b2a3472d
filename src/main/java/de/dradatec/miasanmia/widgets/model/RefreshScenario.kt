/*
 * Wraps an optional PollInterval so it can travel inside Android parcels. Writing emits a presence
 * flag, 1 followed by the enum name or just 0, and the creator reads that flag before restoring
 * the enum by name, so both sides must keep this order.
 */
package de.dradatec.miasanmia.widgets.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A definition of which trigger should be used to refresh widget
 */
data class RefreshScenario(val interval: PollInterval? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefreshScenario> = object : Parcelable.Creator<RefreshScenario> {
            override fun newArray(size: Int): Array<RefreshScenario?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): RefreshScenario {
                // A zero flag yields a null interval without reading a string; any other value is
                // followed by the enum name.
                return RefreshScenario(parcel.run { if (readInt() == 0) null else PollInterval.valueOf(readString()!!) })
            }
        }

        fun periodic(pollInterval: PollInterval) = RefreshScenario(pollInterval)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        interval?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }


}
