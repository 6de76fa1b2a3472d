/*
 * Describes the GraphQL object type ContentBlockGroup, registered as an implementation of the
 * ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class ContentBlockGroup {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ContentBlockGroup")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
