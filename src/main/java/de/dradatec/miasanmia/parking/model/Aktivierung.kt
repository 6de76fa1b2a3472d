/*
 * Serializable holder of six independent boolean activation flags.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class Aktivierung(
    val anwendung: Boolean,
    val dauerkarte: Boolean,
    val einzelkarte: Boolean,
    val myFcb: Boolean,
    val myFcbUmbuchung: Boolean,
    val rolli: Boolean
) : Serializable
