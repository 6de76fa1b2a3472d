/*
 * Declares the PageMeta interface type, implemented by Article, GalleryPage and MatchSubPage.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.InterfaceType

class PageMeta {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PageMeta")
        .build()
  }
}
