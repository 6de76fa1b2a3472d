/*
 * Holds the schema descriptor for the GraphQL object type Banner, without interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Banner {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Banner").build()
  }
}
