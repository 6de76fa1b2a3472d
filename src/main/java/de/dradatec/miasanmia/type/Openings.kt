/*
 * Describes the GraphQL object type Openings by its name alone, with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
public class Openings  {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Openings").build()
  }
}
