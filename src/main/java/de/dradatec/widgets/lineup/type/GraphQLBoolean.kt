/*
 * Binds the GraphQL scalar Boolean to kotlin.Boolean for Apollo's type metadata.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
