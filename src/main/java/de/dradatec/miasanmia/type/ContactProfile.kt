/*
 * Describes the Apollo object type ContactProfile as implementing the ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ContactProfile {

  companion object {
    val type: ObjectType = ObjectType.Builder("ContactProfile").interfaces(listOf(ContentBlock.type)).build()
  }
}
