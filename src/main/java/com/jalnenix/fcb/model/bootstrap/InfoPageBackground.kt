/*
 * Holds mobile and landscape background values of one generic type.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class InfoPageBackground<A>(
    val mobile: A,
    val landscape: A
) {
    /**
     * Applies transform once to each variant, mobile first.
     */
    fun <B> map(transform: (A) -> B): InfoPageBackground<B> {
        return InfoPageBackground(transform(mobile), transform(landscape))
    }
}
