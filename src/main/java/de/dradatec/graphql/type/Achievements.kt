/*
 * Describes the GraphQL object type Achievements, registered as an implementation of the
 * ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Achievements {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Achievements")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
