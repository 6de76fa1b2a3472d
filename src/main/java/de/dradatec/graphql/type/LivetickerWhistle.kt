/*
 * Declares the GraphQL object type named LivetickerWhistle, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerWhistle {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerWhistle").build()
  }
}
