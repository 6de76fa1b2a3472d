/*
 * Scorer names; displayName uses knownName unless it is empty, then name.
 */
package com.jalnenix.compose.matchdetail.matchday

data class FcbMatchPlayer(
    val name: String,
    val knownName: String,
) {
    val displayName get() = knownName.ifEmpty { name }
}
