/*
 * Declares GraphQL's Float scalar as `GraphQLFloat.type`, mapped to kotlin.Double, not Float.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
