package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * This model defines the configured sub-item of an mobile order item, if available.
 */
class MobileOrderSubItem(

) {
  companion object {
    /**
     * Descriptor keyed by the schema name; no interfaces are declared for it.
     */
    val type = ObjectType.Builder("MobileOrderSubItem").build()
  }
}
