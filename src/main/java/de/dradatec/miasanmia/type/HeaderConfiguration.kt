package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Configuration of the page header
 */
class HeaderConfiguration {
  companion object {
    /**
     * No interfaces are declared; only the type name is recorded.
     */
    val type: ObjectType = ObjectType.Builder("HeaderConfiguration").build()
  }
}
