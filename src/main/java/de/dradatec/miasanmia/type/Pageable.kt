/*
 * Describes the GraphQL interface Pageable by name only; no implementing types are listed here.
 */
package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
public class Pageable  {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Pageable").build()
  }
}
