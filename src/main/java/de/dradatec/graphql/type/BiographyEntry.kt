/*
 * Holds the schema descriptor for the GraphQL object type BiographyEntry, without interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class BiographyEntry {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "BiographyEntry").build()
  }
}
