/*
 * Exposes an Apollo custom scalar descriptor for "Locale" whose Kotlin type name is kotlin.Any, so
 * it is untyped.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class Locale {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "Locale",
            "kotlin.Any",
        )

    }
}
