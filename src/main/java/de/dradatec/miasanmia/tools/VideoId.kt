/*
 * Parcelable inline value class wrapping a raw video id string; empty holds an empty string.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@JvmInline
@Immutable
@Parcelize
value class VideoId(val raw: String):Parcelable {
    companion object {
        val empty:VideoId = VideoId("")
    }
}
