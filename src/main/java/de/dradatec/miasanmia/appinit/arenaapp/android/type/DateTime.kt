/*
 * Declares the custom scalar DateTime, mapped to kotlin.Any rather than to a specific date class.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

public class DateTime {

  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "DateTime",
        className = "kotlin.Any")
  }
}
