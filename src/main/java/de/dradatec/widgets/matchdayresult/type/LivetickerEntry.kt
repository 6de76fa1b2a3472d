/*
 * Describes the schema object type LivetickerEntry, with no interfaces declared here.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerEntry").build()
  }
}
