/*
 * Describes the FunctionMemberInterface GraphQL interface, which FunctionMember lists among its
 * implemented interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class FunctionMemberInterface {
    companion object {
        val type: InterfaceType =
                InterfaceType.Builder("FunctionMemberInterface").build()
    }
}
