/*
 * Describes the GraphQL String scalar, typing __typename and the webradio text fields.
 */
package de.dradatec.widgets.webradio.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
