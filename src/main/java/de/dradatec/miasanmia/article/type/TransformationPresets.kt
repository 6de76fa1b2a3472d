/*
 * Describes the GraphQL object type TransformationPresets, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPresets {
  companion object {
    val type: ObjectType = ObjectType.Builder("TransformationPresets").build()
  }
}
