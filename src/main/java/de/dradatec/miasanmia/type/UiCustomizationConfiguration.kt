/*
 * Describes the schema object type "UiCustomizationConfiguration" for Apollo, declaring no
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class UiCustomizationConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("UiCustomizationConfiguration")
      .build()
  }
}
