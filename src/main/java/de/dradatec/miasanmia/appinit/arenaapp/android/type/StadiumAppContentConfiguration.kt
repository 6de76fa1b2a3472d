/*
 * Declares the GraphQL object type StadiumAppContentConfiguration by name alone, with no
 * interfaces, as an Apollo descriptor.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class StadiumAppContentConfiguration {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "StadiumAppContentConfiguration",
        ).build()
    }
}
