/*
 * Declares the RelatedMatch schema object type for the Apollo runtime, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class RelatedMatch {
  companion object {
    public val type: ObjectType = ObjectType.Builder("RelatedMatch").build()
  }
}
