/*
 * Declares the MatchPlan object type, also a MatchSubPageData union member.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class MatchPlan {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchPlan").build()
  }
}
