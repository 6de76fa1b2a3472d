/*
 * Exposes an Apollo custom scalar descriptor that maps the GraphQL "String" scalar to
 * kotlin.String.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "String",
            "kotlin.String",
        )

    }
}
