package de.dradatec.miasanmia.tools

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

/**
 * An ID used by Kaltura.
 * This value class is used to distinguish between plain strings which do not carry the meaning
 * of a Kaltura ID.
 */
@JvmInline
@Immutable
@Parcelize
public value class KalturaId(public val raw: String) : Parcelable {
    companion object {
        /**
         * Shared instance with an empty raw string. Value class equality compares raw, so any
         * KalturaId("") equals it.
         */
        val empty: KalturaId = KalturaId("")
    }
}
