/*
 * Exposes a descriptor for the TransformationPreset schema object type, with no interfaces
 * recorded.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPreset {
  companion object {
    val type: ObjectType = ObjectType.Builder("TransformationPreset").build()
  }
}
