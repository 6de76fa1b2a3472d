/*
 * Describes the FunctionMemberInterface interface type, which FunctionMember lists among its
 * implemented interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class FunctionMemberInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
          name = "FunctionMemberInterface"
        ).build()
  }
}
