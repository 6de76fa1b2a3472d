/*
 * Holds the schema descriptor for the TransformationPresets object type, which declares no
 * interfaces.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPresets {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TransformationPresets").build()
  }
}
