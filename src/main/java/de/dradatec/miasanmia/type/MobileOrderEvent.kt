package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An event that occurred as part of the mobile order's life cycle.
 * 
 * Examples of events would be the creation or pickup of the order.
 */
class MobileOrderEvent(

) {
  companion object {
    /**
     * Descriptor keyed by the schema name; no interfaces are declared for it.
     */
    val type = ObjectType.Builder("MobileOrderEvent").build()
  }
}
