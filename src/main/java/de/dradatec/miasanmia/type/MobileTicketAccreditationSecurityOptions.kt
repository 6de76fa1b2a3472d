package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents the so-called security promt according to certain parameters inside an accreditation
 * model of a 'Mobile Ticket' instance.
 */
class MobileTicketAccreditationSecurityOptions(

) {
  companion object {
    /**
     * Descriptor keyed by the schema name; the class declares no fields or interfaces.
     */
    val type = ObjectType.Builder("MobileTicketAccreditationSecurityOptions").build()
  }
}
