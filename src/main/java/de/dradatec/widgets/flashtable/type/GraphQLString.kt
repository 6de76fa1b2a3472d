/*
 * Maps the schema's String scalar to kotlin.String for compiled field types.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
