/*
 * Holds the schema descriptor for the GraphQL object type LivetickerWhistle, built with no
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerWhistle() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerWhistle").build()
  }
}
