/*
 * Wraps a raw position category string in a distinct parcelable type.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class PositionCategory(val raw: String) : Parcelable
