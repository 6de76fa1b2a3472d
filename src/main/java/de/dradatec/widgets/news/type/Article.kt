/*
 * Declares the Article object type for Apollo, implementing the PageMeta interface.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class Article {
  companion object {
    val type: ObjectType = ObjectType.Builder("Article").interfaces(
        listOf(PageMeta.type)
      ).build()
  }
}
