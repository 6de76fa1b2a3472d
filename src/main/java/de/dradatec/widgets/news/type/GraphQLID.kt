/*
 * Declares the GraphQL ID scalar, mapped to kotlin.String like String.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "ID",
      "kotlin.String",
    )
  }
}
