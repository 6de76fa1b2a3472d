/*
 * Binds the GraphQL scalar Int to kotlin.Int for Apollo's type metadata.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
