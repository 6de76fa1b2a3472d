package com.torsano.ui.compose

import androidx.compose.runtime.Immutable

/**
 * One tile of a stories or clips list as the row and grid draw it. A placeholder tile stands in
 * while the list loads and opens nothing.
 */
@Immutable
data class TileModel(
    val id: String,
    val title: String = "",
    val imageUrl: String = "",
    val isRead: Boolean = false,
    val isLive: Boolean = false,
    /** The live chip's text; null shows the localized live label. */
    val liveChipText: String? = null,
    val placeholder: Boolean = false,
)
