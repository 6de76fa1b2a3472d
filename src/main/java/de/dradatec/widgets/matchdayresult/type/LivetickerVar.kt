/*
 * Holds the schema descriptor for the GraphQL object type LivetickerVar, built with no interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerVar() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerVar").build()
  }
}
