/*
 * Holds the Apollo ObjectType descriptor for SoccerPlayerStatisticsDetails, an object type with no
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerPlayerStatisticsDetails {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "SoccerPlayerStatisticsDetails").build()
  }
}
