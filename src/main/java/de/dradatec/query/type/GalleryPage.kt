/*
 * Declares the GraphQL object type GalleryPage, implementing the PageMeta interface.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class GalleryPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("GalleryPage").interfaces(listOf(PageMeta.type)).build()
  }
}
