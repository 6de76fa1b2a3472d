/*
 * Holds the Apollo ObjectType descriptor for SoccerMatchTeamStatisticsDetails, an object type with
 * no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerMatchTeamStatisticsDetails {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "SoccerMatchTeamStatisticsDetails").build()
  }
}
