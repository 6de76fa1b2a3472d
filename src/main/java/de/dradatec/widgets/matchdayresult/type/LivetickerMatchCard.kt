/*
 * Describes the schema object type LivetickerMatchCard, with no interfaces declared here.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerMatchCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerMatchCard").build()
  }
}
