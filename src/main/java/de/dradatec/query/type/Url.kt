/*
 * Declares the Url custom scalar type, whose values are held as kotlin.Any.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.CustomScalarType

class Url {
  companion object {
    val type: CustomScalarType = CustomScalarType("Url", "kotlin.Any")
  }
}
