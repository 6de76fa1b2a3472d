/*
 * Pairs an identifier with roles, both typed Any, as immutable values.
 */
package com.jalnenix.fcb.services.model

data class Video(
    val kalturaId: Any,
    val roles: Any
)
