/*
 * Maps the GraphQL Int scalar to kotlin.Int for the generated query code.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            name = "Int",
            className = "kotlin.Int"
        )
    }
}
