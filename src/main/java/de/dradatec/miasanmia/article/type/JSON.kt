/*
 * Declares the JSON scalar as `JSON.type`, mapped to kotlin.String rather than a structured type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType("JSON", "kotlin.String")
  }
}
