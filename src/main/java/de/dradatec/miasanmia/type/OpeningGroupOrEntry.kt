/*
 * Declares the GraphQL union OpeningGroupOrEntry, whose two members are the OpeningGroup and
 * OpeningEntry object types.
 */
package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
public class OpeningGroupOrEntry  {
  public companion object {
    public val type: UnionType = UnionType("OpeningGroupOrEntry", OpeningGroup.type,
        OpeningEntry.type)
  }
}
