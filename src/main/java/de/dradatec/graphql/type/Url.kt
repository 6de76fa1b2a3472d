/*
 * Declares the GraphQL custom scalar Url for Apollo, mapped to the Kotlin type Any.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class Url {
  companion object {
    val type: CustomScalarType = CustomScalarType("Url", "kotlin.Any")
  }
}
