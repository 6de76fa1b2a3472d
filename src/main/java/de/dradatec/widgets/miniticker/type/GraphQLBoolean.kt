package de.dradatec.widgets.miniticker.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
class GraphQLBoolean {
  companion object {
    /**
     * The schema name "Boolean" maps onto kotlin.Boolean, true or false only.
     */
    val type: CustomScalarType = CustomScalarType(
        "Boolean",
        "kotlin.Boolean"
    )
  }
}
