/*
 * Wraps a raw string in its own parcelable type, distinct from String.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class HtmlString(val raw: String) : Parcelable
