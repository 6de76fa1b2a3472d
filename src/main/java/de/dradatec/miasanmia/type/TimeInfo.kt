/*
 * Describes the schema object type "TimeInfo" for Apollo, with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TimeInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("TimeInfo")
      .build()
  }
}
