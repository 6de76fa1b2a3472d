/*
 * Describes the Facebook schema object type, implementing both the ContentBlock and Embeddable
 * interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Facebook {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "Facebook"
        ).interfaces(listOf(ContentBlock.type,Embeddable.type)).build()
  }
}
