/*
 * Declares the GraphQL object type named KeyValue, with no interfaces listed.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class KeyValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("KeyValue").build()
  }
}
