package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * This model contains details about a mobile order item, relevant for its delivery.
 */
class MobileOrderDeliveryDetail(

) {
  companion object {
    /**
     * Descriptor keyed by the schema name; no interfaces are declared for it.
     */
    val type = ObjectType.Builder("MobileOrderDeliveryDetail").build()
  }
}
