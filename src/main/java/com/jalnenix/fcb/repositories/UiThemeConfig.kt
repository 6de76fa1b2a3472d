/*
 * Serializable config holding an optional header string and optional confetti image values.
 */
package com.jalnenix.fcb.repositories

import de.dradatec.miasanmia.tools.NonEmpty

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Serializing needs a contextual serializer for NonEmpty registered in the SerializersModule.
 */
@Serializable
data class UiThemeConfig(
    val header: String?,

    @Contextual
    val confettiImages: NonEmpty<String>?
)
