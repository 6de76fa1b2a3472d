/*
 * Declares the Locale custom scalar, mapped to kotlin.Any, with no narrower Kotlin type.
 */
package de.dradatec.widgets.webradio.type

import com.apollographql.apollo3.api.CustomScalarType

public class Locale {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Locale", "kotlin.Any")
  }
}
