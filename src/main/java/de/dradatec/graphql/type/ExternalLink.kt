/*
 * Describes the ExternalLink schema object type, which implements no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ExternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "ExternalLink"
        ).build()
  }
}
