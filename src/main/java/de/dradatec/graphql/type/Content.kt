/*
 * Holds the schema descriptor for the GraphQL object type Content, without interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Content {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Content").build()
  }
}
