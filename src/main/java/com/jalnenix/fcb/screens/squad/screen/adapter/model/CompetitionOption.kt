/*
 * Pairs a key with a name; equality and hashing compare both.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import androidx.compose.runtime.Immutable

@Immutable
data class CompetitionOption(
    val key: String,
    val name: String
)
