/*
 * Describes the GraphQL object type OverviewPage, declared as implementing the PageMeta interface
 * from this same package.
 */
package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
public class OverviewPage  {
  public companion object {
    public val type: ObjectType  =
        ObjectType.Builder("OverviewPage").interfaces(listOf(PageMeta.type)).build()

  }
}
