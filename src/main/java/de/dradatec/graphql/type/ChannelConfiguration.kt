/*
 * Holds the schema descriptor for the GraphQL object type ChannelConfiguration, without
 * interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelConfiguration {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ChannelConfiguration").build()
  }
}
