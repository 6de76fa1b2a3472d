/*
 * Describes the schema object type "TimeRange" for Apollo, with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TimeRange {
  companion object {
    val type: ObjectType = ObjectType.Builder("TimeRange")
      .build()
  }
}
