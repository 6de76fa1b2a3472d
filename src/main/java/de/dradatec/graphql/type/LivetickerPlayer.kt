/*
 * Names the GraphQL object type LivetickerPlayer for code that refers to the type itself.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Player
 */
public class LivetickerPlayer {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LivetickerPlayer").build()
  }
}
