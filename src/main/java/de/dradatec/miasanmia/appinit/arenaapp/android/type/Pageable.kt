/*
 * Declares the GraphQL interface type Pageable by name; TeaserResultList lists it as an
 * implemented interface.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.InterfaceType

public class Pageable {
    public companion object {
        public val type: InterfaceType = InterfaceType.Builder(
            name = "Pageable",
        ).build()
    }
}
