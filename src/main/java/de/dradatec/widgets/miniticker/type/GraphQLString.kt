package de.dradatec.widgets.miniticker.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data.
 */
class GraphQLString {
  companion object {
    /**
     * The schema name "String" maps onto kotlin.String for textual data.
     */
    val type: CustomScalarType = CustomScalarType(
        "String",
        "kotlin.String"
    )
  }
}
