/*
 * Maps the Locale scalar to the class de.dradatec.miasanmia.localization.Language, named here by
 * its class name.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.CustomScalarType

class Locale {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            name = "Locale",
            className = "de.dradatec.miasanmia.localization.Language"
        )
    }
}
