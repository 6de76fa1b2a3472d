package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable

/**
 * Typed wrapper keeps names apart from other plain strings.
 */
@JvmInline
@Immutable
value class PlayerName(val name: String) {
    // The cards print a name as text (name.toString()), so it reads as the name itself.
    override fun toString() = name
}
