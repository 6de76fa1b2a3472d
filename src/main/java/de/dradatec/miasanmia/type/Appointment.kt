/*
 * Holds the Apollo object type for Appointment, with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class Appointment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Appointment").build()
  }
}
