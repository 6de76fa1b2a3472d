package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

/**
 * Where user feedback is mailed to.
 */
data class Feedback(
    val email: String?
) : Serializable
