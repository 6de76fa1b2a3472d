/*
 * Holds the schema descriptor for the GraphQL object type AspectRatioImageOverride, which declares
 * no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class AspectRatioImageOverride {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AspectRatioImageOverride").build()
  }
}
