package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents the mobile ticket instance (resolving characteristics around a season or
 * single ticket and their connection to a so-call 'positioncategory') of a valid
 * contact and certain entity.
 */
class MobileTicket(

) {
  companion object {
    /**
     * Descriptor keyed by the schema name; the class declares no fields or interfaces.
     */
    val type = ObjectType.Builder("MobileTicket").build()
  }
}
