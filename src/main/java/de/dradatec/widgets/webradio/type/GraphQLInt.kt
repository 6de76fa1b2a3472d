/*
 * Describes the GraphQL Int scalar, mapped to kotlin.Int, for typing selection fields.
 */
package de.dradatec.widgets.webradio.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
