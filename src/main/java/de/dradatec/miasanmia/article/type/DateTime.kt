/*
 * Declares the DateTime custom scalar and maps it to kotlin.Any rather than to a dedicated date
 * class.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
