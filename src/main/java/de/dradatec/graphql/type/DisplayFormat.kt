/*
 * Maps DisplayFormat strings to VERTICAL or HORIZONTAL. safeValueOf returns UNKNOWN__ for any
 * other string, and the schema list omits that constant.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class DisplayFormat(val rawValue: String) {
  VERTICAL("VERTICAL"),

  HORIZONTAL("HORIZONTAL"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "DisplayFormat",
          values = listOf("VERTICAL", "HORIZONTAL")
        )

    fun safeValueOf(rawValue: String): DisplayFormat = values().firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
