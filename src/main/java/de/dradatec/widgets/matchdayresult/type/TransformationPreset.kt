/*
 * Holds the GraphQL object type TransformationPreset as one shared Apollo ObjectType, with no
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPreset {
  companion object {
    val type: ObjectType = ObjectType.Builder("TransformationPreset").build()
  }
}
