/*
 * Holds the Apollo object type descriptor for the schema type Channel.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Channel {

  companion object {
    val type: ObjectType = ObjectType.Builder("Channel").build()
  }
}
