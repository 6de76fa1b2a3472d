/*
 * Holds the schema descriptor for the GraphQL object type Competition, without interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Competition {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Competition").build()
  }
}
