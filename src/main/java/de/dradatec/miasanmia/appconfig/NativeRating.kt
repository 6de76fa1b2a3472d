/*
 * Holds the single flag that allows or forbids native rating.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class NativeRating(
    val nativeRatingAllowed: Boolean
): Serializable
