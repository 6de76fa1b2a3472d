/*
 * Declares the GraphQL object type named LivetickerEntry, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerEntry").build()
  }
}
