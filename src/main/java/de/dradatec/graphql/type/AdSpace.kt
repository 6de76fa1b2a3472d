/*
 * Describes the GraphQL object type AdSpace, declared as implementing the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class AdSpace {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AdSpace")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
