/*
 * Holds the Apollo ObjectType descriptor for SoccerMatchPageStatistics, an object type with no
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerMatchPageStatistics {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "SoccerMatchPageStatistics").build()
  }
}
