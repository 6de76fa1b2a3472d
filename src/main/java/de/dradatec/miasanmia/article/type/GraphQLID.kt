/*
 * Declares GraphQL's ID scalar as `GraphQLID.type`, mapped to kotlin.String.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
