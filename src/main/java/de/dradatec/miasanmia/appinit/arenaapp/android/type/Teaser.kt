/*
 * Declares the GraphQL object type Teaser by name, with no interfaces attached.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class Teaser {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "Teaser",
        ).build()
    }
}
