/*
 * Holds only the schema descriptor for MobileOrderPickupLocation, built with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileOrderPickupLocation(

) {
  companion object {
    val type = ObjectType.Builder("MobileOrderPickupLocation").build()
  }
}
