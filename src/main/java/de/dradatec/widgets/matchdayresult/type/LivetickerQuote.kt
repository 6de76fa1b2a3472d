/*
 * Holds the schema descriptor for the GraphQL object type LivetickerQuote, built with no
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerQuote() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerQuote").build()
  }
}
