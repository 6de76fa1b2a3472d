/*
 * Holds two sponsor URL values typed Any, so their contents go unchecked.
 */
package com.jalnenix.fcb.services.model

data class Tipico(
    val tipicoSponsorClickOutUrl: Any,
    val tipicoSponsoringEmbedUrl: Any
)
