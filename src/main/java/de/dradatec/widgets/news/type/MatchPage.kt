/*
 * Declares the MatchPage object type descriptor, with no interfaces.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class MatchPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchPage").build()
  }
}
