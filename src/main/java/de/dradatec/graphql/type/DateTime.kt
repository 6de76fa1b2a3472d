/*
 * Describes the DateTime custom scalar, whose values the generated code carries as kotlin.Any.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Implement dateTime scalar
 */
class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType(
          name = "DateTime",
          className = "kotlin.Any"
        )
  }
}
