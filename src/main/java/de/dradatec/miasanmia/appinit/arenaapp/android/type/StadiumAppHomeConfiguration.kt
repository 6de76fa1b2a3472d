/*
 * Declares the GraphQL object type StadiumAppHomeConfiguration by name only, with no interfaces
 * attached.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class StadiumAppHomeConfiguration {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "StadiumAppHomeConfiguration",
        ).build()
    }
}
