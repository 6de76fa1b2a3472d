/*
 * Describes the GraphQL object type TransformationPreset, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPreset {
  companion object {
    val type: ObjectType = ObjectType.Builder("TransformationPreset").build()
  }
}
