/*
 * Immutable data class for gallery fields; only quantity is typed, all others are Any.
 */
package com.jalnenix.fcb.services.model

data class Gallery(
    val galleryItemDataOverlay: Any,
    val galleryItems: Any,
    val publicationDate: Any,
    val quantity: Int,
    val subtitle: Any,
    val teaserText: Any,
    val title: Any
)
