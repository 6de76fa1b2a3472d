/*
 * Exposes an Apollo ObjectType named TransformationPresets through the companion object.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPresets {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TransformationPresets").build()
  }
}
