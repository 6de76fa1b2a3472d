/*
 * Declares the Liveticker object type, implementing ContentBlock and listed in the
 * MatchSubPageData union.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class Liveticker {
  companion object {
    val type: ObjectType = ObjectType.Builder("Liveticker").interfaces(
        listOf(ContentBlock.type)
      ).build()
  }
}
