/*
 * Pairs a gallery id with a nullable author and pubdate.
 */
package de.dradatec.miasanmia.article.viewmodel

data class GalleryMetadata(val galleryId: String, val author: String?, val pubdate: String?)
