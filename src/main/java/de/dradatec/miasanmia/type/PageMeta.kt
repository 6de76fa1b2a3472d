/*
 * Describes the GraphQL interface PageMeta by name only; OverviewPage declares that it implements
 * it.
 */
package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
public class PageMeta  {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("PageMeta").build()
  }
}
