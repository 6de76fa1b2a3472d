/*
 * Describes the schema object type "Weather" for Apollo, with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Weather {
  companion object {
    val type: ObjectType = ObjectType.Builder("Weather")
      .build()
  }
}
