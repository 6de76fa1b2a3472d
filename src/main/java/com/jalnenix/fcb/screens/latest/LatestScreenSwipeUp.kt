/*
 * Sets the dim view's alpha to 0.7 times the sheet progress.
 */
package com.jalnenix.fcb.screens.latest

import androidx.compose.runtime.State

fun updateSwipeUpDim(vh: LatestScreenFragment.VH, progress: State<Float>) {
	vh.dim.alpha = progress.value * 0.7f
}
