/*
 * Declares the DateTime custom scalar with kotlin.Any as its declared Kotlin type.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "DateTime",
      "kotlin.Any",
    )
  }
}
