/*
 * Declares the MatchLineUp object type, a MatchSubPageData union member.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class MatchLineUp {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchLineUp").build()
  }
}
