/*
 * Maps the JSON scalar to kotlin.String, so JSON values arrive as unparsed text.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.CustomScalarType

class JSON {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            name = "JSON",
            className = "kotlin.String"
        )
    }
}
