/*
 * Exposes, through a companion property, an Apollo custom scalar descriptor that maps the GraphQL
 * "Boolean" scalar to kotlin.Boolean.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "Boolean",
            "kotlin.Boolean",
        )

    }
}
