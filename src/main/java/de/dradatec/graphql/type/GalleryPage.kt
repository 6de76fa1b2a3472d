/*
 * Describes the GalleryPage schema object type as an implementation of the PageMeta interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class GalleryPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "GalleryPage"
        ).interfaces(listOf(PageMeta.type)).build()
  }
}
