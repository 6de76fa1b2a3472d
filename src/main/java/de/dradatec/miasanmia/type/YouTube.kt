/*
 * Holds the GraphQL schema object type YouTube, built as implementing the ContentBlock and
 * Embeddable interfaces.
 */
package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class YouTube {
  companion object {
    val type: ObjectType = ObjectType.Builder("YouTube").interfaces(listOf(ContentBlock.type,
        Embeddable.type)).build()
  }
}
