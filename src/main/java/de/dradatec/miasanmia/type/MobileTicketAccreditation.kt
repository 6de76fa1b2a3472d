package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents the available accreditation of a 'Mobile Ticket' instance.
 */
class MobileTicketAccreditation(

) {
  companion object {
    /**
     * Descriptor keyed by the schema name; no interfaces are declared for it.
     */
    val type = ObjectType.Builder("MobileTicketAccreditation").build()
  }
}
