/*
 * Declares the custom scalar DateTime, whose values are typed as kotlin.Any.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
