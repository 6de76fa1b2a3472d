/*
 * Pairs one Android and one iOS URL string as a Serializable value.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class StoreUrl(
        val android: String,
        val ios: String
) : Serializable
