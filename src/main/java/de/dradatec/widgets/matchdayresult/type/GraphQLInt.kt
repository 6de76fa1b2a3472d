/*
 * Declares the GraphQL Int scalar, carried in Kotlin as an Int.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
