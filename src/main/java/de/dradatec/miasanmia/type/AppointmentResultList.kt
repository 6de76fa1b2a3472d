/*
 * Holds the Apollo object type for AppointmentResultList, declared to implement the Pageable
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class AppointmentResultList {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AppointmentResultList").interfaces(listOf(Pageable.type)).build()
  }
}
