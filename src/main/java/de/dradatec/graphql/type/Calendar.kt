/*
 * Describes the GraphQL object type Calendar, declared as implementing the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Calendar {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Calendar")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
