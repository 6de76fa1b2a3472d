/*
 * Holds the schema descriptor for the GraphQL object type LivetickerPlayerGif, built with no
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerPlayerGif() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerPlayerGif").build()
  }
}
