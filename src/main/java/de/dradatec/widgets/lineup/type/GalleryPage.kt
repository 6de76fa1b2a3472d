/*
 * Declares the GraphQL object type GalleryPage, listed as implementing the PageMeta interface
 * type.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class GalleryPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "GalleryPage")
        .interfaces(listOf(PageMeta.type))
        .build()
  }
}
