/*
 * Holds a team's name and logo URL, and is Serializable for Java object streams.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class Team(val logoUrl: String, val name: String): Serializable
