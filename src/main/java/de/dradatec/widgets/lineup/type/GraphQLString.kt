/*
 * Binds the GraphQL scalar String to kotlin.String for Apollo's type metadata.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
