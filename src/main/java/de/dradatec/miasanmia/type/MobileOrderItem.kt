/*
 * Holds only the schema descriptor for MobileOrderItem, with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileOrderItem(

) {
  companion object {
    val type = ObjectType.Builder("MobileOrderItem").build()
  }
}
