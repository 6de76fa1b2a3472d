/*
 * Declares the GraphQL ID scalar, carried in Kotlin as a String.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
