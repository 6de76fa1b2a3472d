/*
 * Describes the GraphQL object type OpeningHours as implementing the ContentBlock interface; it is
 * also a member of the OverviewPageContentBlocks union.
 */
package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
public class OpeningHours  {
  public companion object {
    public val type: ObjectType  =
        ObjectType.Builder("OpeningHours").interfaces(listOf(ContentBlock.type)).build()

  }
}
