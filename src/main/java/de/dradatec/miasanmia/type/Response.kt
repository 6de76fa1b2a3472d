/*
 * Declares the Response schema object type as an ObjectType named "Response", with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Response {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Response").build()
  }
}
