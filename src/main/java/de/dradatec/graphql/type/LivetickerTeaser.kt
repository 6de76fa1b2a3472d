/*
 * Declares the GraphQL object type named LivetickerTeaser, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerTeaser {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerTeaser").build()
  }
}
