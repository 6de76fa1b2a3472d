/*
 * Provides the GraphQL object type TransformationPresets, which implements no interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPresets {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TransformationPresets").build()
  }
}
