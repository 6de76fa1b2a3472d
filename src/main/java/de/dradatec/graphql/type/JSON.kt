/*
 * Declares the custom scalar JSON, whose Kotlin class is String.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "JSON",
      "kotlin.String"
    )
  }
}
