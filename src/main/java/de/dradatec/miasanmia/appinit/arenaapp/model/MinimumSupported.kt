package de.dradatec.miasanmia.appinit.arenaapp.model

/**
 * Versions are plain strings, so no format or ordering is enforced here.
 */
data class MinimumSupported(
    val android: String,
    val ios: String
)
