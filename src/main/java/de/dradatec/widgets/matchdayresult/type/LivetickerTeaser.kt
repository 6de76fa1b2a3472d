/*
 * Holds the schema descriptor for the GraphQL object type LivetickerTeaser, built with no
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerTeaser() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerTeaser").build()
  }
}
