/*
 * Describes the Form schema object type, which implements the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Form {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "Form"
        ).interfaces(listOf(ContentBlock.type)).build()
  }
}
