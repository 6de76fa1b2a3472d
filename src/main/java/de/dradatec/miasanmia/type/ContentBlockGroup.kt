/*
 * Describes the Apollo object type ContentBlockGroup as implementing the ContentBlock interface
 * type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ContentBlockGroup {

  companion object {
    val type: ObjectType = ObjectType.Builder("ContentBlockGroup").interfaces(listOf(ContentBlock.type)).build()
  }
}
