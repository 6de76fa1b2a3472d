/*
 * Declares the GraphQL object type TeaserResultList as implementing Pageable, reading
 * Pageable.type when its companion initializes.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class TeaserResultList {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "TeaserResultList",
        ).interfaces(listOf(Pageable.type)
        ).build()
    }
}
