/*
 * Declares the GraphQL String scalar, mapped to kotlin.String, the same type ID uses.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String",
    )
  }
}
