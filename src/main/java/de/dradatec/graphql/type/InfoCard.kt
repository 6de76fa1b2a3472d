/*
 * Declares the Apollo object type InfoCard, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class InfoCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InfoCard")
      .build()
  }
}
