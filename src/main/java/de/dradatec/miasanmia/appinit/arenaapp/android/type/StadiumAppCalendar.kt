/*
 * Declares the GraphQL object type StadiumAppCalendar by name only, with no interfaces attached.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class StadiumAppCalendar {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "StadiumAppCalendar",
        ).build()
    }
}
