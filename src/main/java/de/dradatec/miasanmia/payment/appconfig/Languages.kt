/*
 * Holds one string each for the de_DE and en_GB locales.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class Languages(

    val de_DE : String,
    val en_GB : String

) : Serializable
