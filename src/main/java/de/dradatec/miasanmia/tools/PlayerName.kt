package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable

/**
 * Typed wrapper keeps names apart from other plain strings.
 */
@JvmInline
@Immutable
value class PlayerName(val name: String)
