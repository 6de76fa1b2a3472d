/*
 * Describes the GraphQL Boolean scalar mapped to kotlin.Boolean, typing the webradio online flag.
 */
package de.dradatec.widgets.webradio.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
