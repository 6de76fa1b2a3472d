/*
 * Declares the MatchDay object type, a member of the MatchSubPageData union.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class MatchDay {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchDay").build()
  }
}
