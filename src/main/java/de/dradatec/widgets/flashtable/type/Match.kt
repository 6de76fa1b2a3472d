/*
 * Declares the Match object type, selected under matchPage with id and selectedData.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.ObjectType

class Match {
  companion object {
    val type: ObjectType = ObjectType.Builder("Match")
        .build()
  }
}
