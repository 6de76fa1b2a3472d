/*
 * Holds the schema descriptor for the GraphQL object type Channel, without interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Channel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Channel").build()
  }
}
