/*
 * Pairs one Android string with one iOS string, both required.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class Recommended(
    val android: String,
    val ios: String
): Serializable
