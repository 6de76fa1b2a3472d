/*
 * Describes the GraphQL object type PromotionTeaserCollection as implementing ContentBlock; it is
 * also listed as a member of the OverviewPageContentBlocks union.
 */
package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
public class PromotionTeaserCollection  {
  public companion object {
    public val type: ObjectType  =
        ObjectType.Builder("PromotionTeaserCollection").interfaces(listOf(ContentBlock.type)).build()

  }
}
