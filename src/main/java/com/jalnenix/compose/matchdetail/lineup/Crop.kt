/*
 * Four float insets, one per edge, in top, end, bottom, start order.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable

@Immutable
data class Crop(
    val top: Float,
    val end: Float,
    val bottom: Float,
    val start: Float,
)
