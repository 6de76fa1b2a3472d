/*
 * Pairs a biography section title with its content as an immutable, parcelable value.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Immutable
@Parcelize
data class BiographyEntry(
    val title: String,
    val content: String
) : Parcelable
