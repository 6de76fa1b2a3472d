/*
 * Holds the schema descriptor for the GraphQL object type LivetickerPlayer, built with no
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerPlayer() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerPlayer").build()
  }
}
