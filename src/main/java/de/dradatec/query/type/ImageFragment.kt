/*
 * Declares ImageFragment as a plain GraphQL object type without any interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class ImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageFragment").build()
  }
}
