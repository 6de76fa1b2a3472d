/*
 * Declares the GraphQL String scalar, carried in Kotlin as a String.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
