/*
 * Declares the GraphQL object type LivetickerQuote with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerQuote {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerQuote").build()
  }
}
