/*
 * Declares the Locale custom scalar with kotlin.Any as its Kotlin type.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.CustomScalarType

class Locale {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Locale",
      "kotlin.Any",
    )
  }
}
