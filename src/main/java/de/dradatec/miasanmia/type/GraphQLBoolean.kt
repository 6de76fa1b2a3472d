/*
 * Describes the schema scalar Boolean, mapped to the Kotlin type kotlin.Boolean.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
