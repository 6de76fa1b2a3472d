/*
 * A Parcelable id with a list index defaulting to 0, so it can be saved in Bundles.
 */
package com.torsano.ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScrollTileModel(
    val id: String,
    val index: Int = 0,
) : Parcelable {
    companion object
}
