/*
 * Pairs a Season key with its display name, marked immutable for Compose.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Season

@Immutable
data class SeasonOption(
    val key: Season,
    val name: String
)
