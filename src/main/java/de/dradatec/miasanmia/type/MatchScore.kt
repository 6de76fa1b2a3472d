/*
 * Holds only the Apollo ObjectType descriptor named "MatchScore"; instances carry no data.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Score of a match
 */
public class MatchScore {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("MatchScore").build()
  }
}
