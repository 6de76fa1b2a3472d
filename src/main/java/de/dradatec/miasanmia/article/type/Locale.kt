/*
 * Declares Locale as an Apollo custom scalar whose Kotlin values are typed kotlin.Any.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

public class Locale {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "Locale", className =
        "kotlin.Any")}
}
