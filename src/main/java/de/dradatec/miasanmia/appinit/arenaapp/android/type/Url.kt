/*
 * Declares the Url custom scalar, mapped to kotlin.Any for Apollo.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class Url {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "Url",
        "kotlin.Any"
    )
  }
}
