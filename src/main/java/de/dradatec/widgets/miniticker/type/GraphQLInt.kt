package de.dradatec.widgets.miniticker.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric values.
 */
class GraphQLInt {
  companion object {
    /**
     * Maps onto kotlin.Int, so values stay within the signed 32-bit range.
     */
    val type: CustomScalarType = CustomScalarType(
        "Int",
        "kotlin.Int"
    )
  }
}
