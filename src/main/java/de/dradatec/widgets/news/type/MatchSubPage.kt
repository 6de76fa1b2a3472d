/*
 * Declares the MatchSubPage object type, implementing PageMeta like Article and GalleryPage.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class MatchSubPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchSubPage").interfaces(
        listOf(PageMeta.type)
      ).build()
  }
}
