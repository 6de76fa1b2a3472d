/*
 * Declares the GraphQL object type UserInformation for Apollo, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class UserInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserInformation")
        .build()
  }
}
