/*
 * Defines the LegalPage object type, declared as implementing the PageMeta interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LegalPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("LegalPage")
        .interfaces(listOf(PageMeta.type)).build()
  }
}
