/*
 * Declares the Locale GraphQL custom scalar, mapped to the Kotlin type kotlin.Any.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class Locale {
  companion object {
    val type: CustomScalarType = CustomScalarType("Locale", "kotlin.Any")
  }
}
