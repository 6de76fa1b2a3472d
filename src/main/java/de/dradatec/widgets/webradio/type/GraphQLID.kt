/*
 * Describes the GraphQL ID scalar, carried as kotlin.String, typing the match id.
 */
package de.dradatec.widgets.webradio.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
