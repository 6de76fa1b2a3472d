/*
 * Holds the Apollo object type descriptor for the schema type Competition.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Competition {

  companion object {
    val type: ObjectType = ObjectType.Builder("Competition").build()
  }
}
