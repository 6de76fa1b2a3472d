/*
 * Describes the schema object type Jersey, declared without any interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Jersey {
  companion object {
    val type: ObjectType = ObjectType.Builder("Jersey").build()
  }
}
