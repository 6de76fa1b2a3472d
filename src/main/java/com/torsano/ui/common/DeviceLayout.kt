package com.torsano.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.torsano.R

/**
 * Whether the SDK lays out for a tablet (the sw600dp resource bucket sets the flag).
 */
@Composable
internal fun isTablet(): Boolean = LocalContext.current.resources.getBoolean(R.bool.storyteller_isTablet)
