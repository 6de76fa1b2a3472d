/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean, exposed through the companion's type.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            name = "Boolean",
            className = "kotlin.Boolean"
        )
    }
}
