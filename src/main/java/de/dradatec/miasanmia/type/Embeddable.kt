/*
 * Describes the Embeddable GraphQL interface, which Facebook and Giphy implement.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class Embeddable {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Embeddable").build()
    }
}
