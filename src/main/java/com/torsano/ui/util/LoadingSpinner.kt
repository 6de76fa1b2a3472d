/*
 * Wraps the Material circular progress indicator with a fixed 40dp size and a 3dp stroke.
 */
package com.torsano.ui.util

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An endless circular spinner in [color]. */
@Composable
fun LoadingSpinner(modifier: Modifier = Modifier, color: Color) {
    // A size already set in the caller's modifier wins over this 40dp, because size works within
    // the constraints it receives.
    CircularProgressIndicator(
        modifier = modifier.size(40.dp),
        color = color,
        strokeWidth = 3.dp,
    )
}
