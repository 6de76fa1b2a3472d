/*
 * Exposes nullable image strings by size plus a url; each implementer decides through useFallback.
 */
package com.jalnenix.fcb.model.bootstrap

interface BootstrapFcbImage {
    val large: String?

    val medium: String?

    val small: String?

    val url: String?

    val xLarge: String?

    fun useFallback(): Boolean
}
