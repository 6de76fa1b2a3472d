/*
 * Exposes an Apollo custom scalar descriptor for the "JSON" scalar, whose Kotlin type name is
 * kotlin.String.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class JSON {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "JSON",
            "kotlin.String",
        )

    }
}
