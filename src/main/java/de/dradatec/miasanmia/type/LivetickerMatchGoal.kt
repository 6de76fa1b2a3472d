/*
 * Declares the GraphQL object type LivetickerMatchGoal with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerMatchGoal {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerMatchGoal").build()
  }
}
