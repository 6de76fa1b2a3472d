/*
 * Describes a GraphQL query with no variables that fetches the role names under userInformation,
 * for an Apollo client to run. It holds no fields, so it is a plain class whose equality and hash
 * depend only on its type. Variable serialization writes nothing. The response adapter fills Data,
 * where userInformation may be null but its roles list may not.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.UserInformationQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.selections.UserInformationQuerySelections

class UserInformationQuery : Query<UserInformationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = UserInformationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      )
      .selections(UserInformationQuerySelections.__root)
      .build()

  /**
   * Every instance equals every other, while null or an object of any other class gives false.
   */
  override fun equals(other: Any?): Boolean = other?.let { it::class == this::class } ?: false

  /**
   * Hashes by class to stay consistent with equals, so all instances share one hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variable
  }

  data class Data(
    val userInformation: UserInformation?,
  ) : Query.Data

  data class UserInformation(
    val roles: List<String>,
  )

  companion object {
    const val OPERATION_ID: String = "66cda1dd4e9bf8deb908f3f8311b98eeafb478fa3e58037ff6778da5110f11a2"

    val OPERATION_DOCUMENT: String
    	get() = "query UserInformation { userInformation { roles } }"

    const val OPERATION_NAME: String = "UserInformation"
  }
}
