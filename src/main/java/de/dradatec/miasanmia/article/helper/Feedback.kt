package de.dradatec.miasanmia.article.helper

import java.io.Serializable

/**
 * Where the app's feedback mail goes.
 */
data class Feedback(
    val email: String?
) : Serializable
