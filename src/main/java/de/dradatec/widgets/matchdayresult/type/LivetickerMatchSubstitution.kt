/*
 * Holds the schema descriptor for the GraphQL object type LivetickerMatchSubstitution, built with
 * no interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerMatchSubstitution() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerMatchSubstitution").build()
  }
}
