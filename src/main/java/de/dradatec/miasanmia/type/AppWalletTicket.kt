/*
 * Defines the AppWalletTicket union over the ParkingTicket, MemberCard, MobileTicket, MobileOrder
 * and EmployeeCard object types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

public class AppWalletTicket {
  public companion object {
    public val type: UnionType = UnionType("AppWalletTicket", ParkingTicket.type, MemberCard.type,
        MobileTicket.type, MobileOrder.type, EmployeeCard.type)
  }
}
