/*
 * Declares the GraphQL object type named LivetickerKalturaVideoFragment, with no declared
 * interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerKalturaVideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerKalturaVideoFragment").build()
  }
}
