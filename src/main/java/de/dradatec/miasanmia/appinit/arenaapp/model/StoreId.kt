/*
 * Pairs one Android and one iOS identifier string as a Serializable value.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class StoreId(
        val android: String,
        val ios: String
) : Serializable
