/*
 * Serializable value pairing a name with a flag marking the home location.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class Location(val name: String, val home: Boolean): Serializable
