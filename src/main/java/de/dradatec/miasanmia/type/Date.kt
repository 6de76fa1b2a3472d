/*
 * Declares the GraphQL custom scalar Date, mapped to the Kotlin type Any.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {

  companion object {
    val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
