/*
 * Declares the MatchDay object type, one of the MatchSubPageData union members.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.ObjectType

class MatchDay {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchDay")
        .build()
  }
}
