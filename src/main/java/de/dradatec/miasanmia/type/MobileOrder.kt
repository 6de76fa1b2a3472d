package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * This model defines a mobile order.
 */
class MobileOrder(

) {
  companion object {
    /**
     * Carries only the schema type name; the class itself holds no fields.
     */
    val type = ObjectType.Builder("MobileOrder").build()
  }
}
