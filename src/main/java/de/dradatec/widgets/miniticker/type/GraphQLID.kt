package de.dradatec.widgets.miniticker.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier.
 */
class GraphQLID {
  companion object {
    /**
     * IDs are carried as kotlin.String, even when they look numeric.
     */
    val type: CustomScalarType = CustomScalarType(
        "ID",
        "kotlin.String"
    )
  }
}
