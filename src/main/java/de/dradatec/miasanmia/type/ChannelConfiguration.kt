/*
 * Holds the Apollo object type descriptor for the schema type ChannelConfiguration.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ChannelConfiguration {

  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelConfiguration").build()
  }
}
