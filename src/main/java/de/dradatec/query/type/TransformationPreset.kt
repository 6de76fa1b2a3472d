/*
 * Provides the GraphQL object type TransformationPreset, which implements no interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPreset {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TransformationPreset").build()
  }
}
