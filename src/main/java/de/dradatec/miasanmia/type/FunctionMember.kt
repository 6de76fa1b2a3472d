/*
 * Describes the FunctionMember GraphQL object type, which implements both the
 * FunctionMemberInterface and TeamMember interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class FunctionMember {
    companion object {
        val type: ObjectType = ObjectType.Builder("FunctionMember").interfaces(listOf(FunctionMemberInterface.type, TeamMember.type)).build()
    }
}
