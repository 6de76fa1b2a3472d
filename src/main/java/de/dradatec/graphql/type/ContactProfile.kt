/*
 * Describes the GraphQL object type ContactProfile, registered as an implementation of the
 * ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class ContactProfile {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ContactProfile")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
