/*
 * Declares the GraphQL object type named LivetickerVideoFragment, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerVideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerVideoFragment").build()
  }
}
