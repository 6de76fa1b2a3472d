/*
 * Declares the ScheduleTime object type, typing kickoff with its startDate and endDate fields.
 */
package de.dradatec.widgets.webradio.type

public class ScheduleTime {
  public companion object {
    public val type: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("ScheduleTime").build()
  }
}
