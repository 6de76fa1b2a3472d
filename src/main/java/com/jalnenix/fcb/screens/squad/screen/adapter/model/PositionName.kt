/*
 * Wraps a position label string in an inline, parcelable type.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmInline

@JvmInline
@Parcelize
value class PositionName(val raw: String) : Parcelable
