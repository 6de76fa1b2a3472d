/*
 * Exposes an Apollo custom scalar descriptor that maps the GraphQL "Float" scalar to
 * kotlin.Double, not kotlin.Float.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "Float",
            "kotlin.Double",
        )

    }
}
