/*
 * Exposes a descriptor for the TransformationPresets schema object type, with no interfaces
 * recorded.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPresets {
  companion object {
    val type: ObjectType = ObjectType.Builder("TransformationPresets").build()
  }
}
