/*
 * Holds a shared constant, an animation delay of 800 stored as a Long.
 */
package de.dradatec.miasanmia

object MiasanmiaConstants {
    const val MIASANMIA_ANIMATIONDELAY = 800L
}
