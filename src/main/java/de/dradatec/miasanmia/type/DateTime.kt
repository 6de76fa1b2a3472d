/*
 * Describes the GraphQL DateTime scalar, whose values map to kotlin.Any.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
    companion object {
        val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
    }
}
