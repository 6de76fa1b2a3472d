/*
 * Exposes the schema object type named JerseyImage, declared without any interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class JerseyImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("JerseyImage").build()
  }
}
