/*
 * Declares the GraphQL DateTime custom scalar to Apollo, with values typed as kotlin.Any.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "DateTime",
        "kotlin.Any"
    )
  }
}
