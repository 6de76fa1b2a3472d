/*
 * Holds one string for each locale, named by the fields de_DE and en_GB.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class Languages(
    val de_DE: String,
    val en_GB: String
) : Serializable
