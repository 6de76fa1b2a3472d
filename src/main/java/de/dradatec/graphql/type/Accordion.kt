/*
 * Describes the GraphQL object type Accordion, declared as implementing the ContentBlock
 * interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Accordion {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Accordion")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
