/*
 * Declares GraphQL's String scalar as `GraphQLString.type`, mapped to kotlin.String.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
