/*
 * Declares the GraphQL object type AccordionEntry, which implements no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class AccordionEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AccordionEntry")
        .build()
  }
}
