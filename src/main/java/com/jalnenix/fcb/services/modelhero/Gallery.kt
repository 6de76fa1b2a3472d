/*
 * Immutable gallery record where only quantity is typed (Int) and every other field is Any.
 */
package com.jalnenix.fcb.services.modelhero

data class Gallery(
    val galleryItemDataOverlay: Any,
    val galleryItems: Any,
    val publicationDate: Any,
    val quantity: Int,
    val subtitle: Any,
    val teaserText: Any,
    val title: Any
)
