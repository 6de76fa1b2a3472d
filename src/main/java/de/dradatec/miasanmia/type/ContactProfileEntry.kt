/*
 * Holds the Apollo object type descriptor for the schema type ContactProfileEntry.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ContactProfileEntry {

  companion object {
    val type: ObjectType = ObjectType.Builder("ContactProfileEntry").build()
  }
}
