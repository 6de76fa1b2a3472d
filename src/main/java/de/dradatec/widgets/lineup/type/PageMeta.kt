/*
 * Declares the GraphQL interface type PageMeta, which Article, GalleryPage and MatchSubPage
 * implement.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.InterfaceType

class PageMeta {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "PageMeta").build()
  }
}
