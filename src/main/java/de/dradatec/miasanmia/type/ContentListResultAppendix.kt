/*
 * Holds the Apollo object type descriptor for the schema type ContentListResultAppendix.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ContentListResultAppendix {

  companion object {
    val type: ObjectType = ObjectType.Builder("ContentListResultAppendix").build()
  }
}
