/*
 * Declares GraphQL's Boolean scalar, mapped to kotlin.Boolean, as JSON-free `GraphQLBoolean.type`.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
