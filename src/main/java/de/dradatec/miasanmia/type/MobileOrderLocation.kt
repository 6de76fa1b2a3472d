package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A location is usually determined by a stadium and at least one dedicated pick-up location.
 */
class MobileOrderLocation(

) {
  companion object {
    /**
     * Descriptor keyed by the schema name; no interfaces are declared for it.
     */
    val type = ObjectType.Builder("MobileOrderLocation").build()
  }
}
