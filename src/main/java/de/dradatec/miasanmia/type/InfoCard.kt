/*
 * Describes the schema object type InfoCard, declared without any interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A single info card.
 */
class InfoCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("InfoCard").build()
  }
}
