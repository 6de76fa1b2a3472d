/*
 * Declares the GraphQL object type StadiumAppHomeFeed by name alone, with no interfaces, for
 * Apollo references.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class StadiumAppHomeFeed {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "StadiumAppHomeFeed",
        ).build()
    }
}
