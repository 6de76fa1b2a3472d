/*
 * Declares the MatchPage object type, the type of the query's root matchPage field.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.ObjectType

class MatchPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchPage")
        .build()
  }
}
