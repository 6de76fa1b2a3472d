/*
 * Declares the GraphQL object type SoccerTeam as implementing Team, so building this descriptor
 * reads Team.type first.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerTeam {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "SoccerTeam",
        ).interfaces(listOf(Team.type)
        ).build()
    }
}
