/*
 * Holds the GraphQL object type TransformationPresets, a separate type from TransformationPreset,
 * with no interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPresets {
  companion object {
    val type: ObjectType = ObjectType.Builder("TransformationPresets").build()
  }
}
