/*
 * Declares the GraphQL object type LogoConfiguration with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LogoConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("LogoConfiguration").build()
  }
}
