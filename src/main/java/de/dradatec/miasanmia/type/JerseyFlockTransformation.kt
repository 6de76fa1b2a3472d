/*
 * Holds the schema object type named JerseyFlockTransformation, built once without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class JerseyFlockTransformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("JerseyFlockTransformation").build()
  }
}
