/*
 * Declares the built-in GraphQL Boolean scalar, mapped to kotlin.Boolean for Apollo.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean",
    )
  }
}
