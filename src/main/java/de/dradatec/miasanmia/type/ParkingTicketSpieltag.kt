/*
 * Describes the GraphQL object type ParkingTicketSpieltag by its name only, with no interfaces
 * declared.
 */
package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
public class ParkingTicketSpieltag  {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ParkingTicketSpieltag").build()
  }
}
