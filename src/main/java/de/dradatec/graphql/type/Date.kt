/*
 * Describes the Date custom scalar, whose values the generated code carries as kotlin.Any.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Implement date scalar
 */
class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType(
          name = "Date",
          className = "kotlin.Any"
        )
  }
}
