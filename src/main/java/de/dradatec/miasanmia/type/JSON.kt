package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * JSON scalar type, mapped to a String
 */
class JSON {
  companion object {
    /**
     * Kotlin sees a String; the JSON structure is not modelled as types.
     */
    val type: CustomScalarType = CustomScalarType("JSON", "kotlin.String")
  }
}
