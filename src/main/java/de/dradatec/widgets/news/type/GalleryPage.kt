/*
 * Declares the GalleryPage object type, implementing PageMeta and a MatchSubPageData union member.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class GalleryPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("GalleryPage").interfaces(
        listOf(PageMeta.type)
      ).build()
  }
}
