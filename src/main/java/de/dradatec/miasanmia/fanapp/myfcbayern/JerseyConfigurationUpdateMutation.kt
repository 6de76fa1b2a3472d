/*
 * Describes one GraphQL mutation for the Apollo client. An instance holds the userInformation
 * input, which serializeVariables writes out. adapter() and rootField() tell the client how to
 * read the response into Data. The operation text, name and identifier are fixed in the companion
 * object, so instances differ only in their variable value.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.myfcbayern.adapter.JerseyConfigurationUpdateMutation_ResponseAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.adapter.JerseyConfigurationUpdateMutation_VariablesAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.selections.JerseyConfigurationUpdateMutationSelections
import de.dradatec.miasanmia.type.UserInformationUpdate

/**
 * Allows to update the user information.
 */
data class JerseyConfigurationUpdateMutation(
  val userInformation: UserInformationUpdate
) : Mutation<JerseyConfigurationUpdateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance, with the writer and scalar adapters, to the generated variables
   * adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    JerseyConfigurationUpdateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JerseyConfigurationUpdateMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a new root field on each call, named "data" and typed as the schema's Mutation type,
   * carrying the selection tree from the selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Mutation.type
  ).selections(JerseyConfigurationUpdateMutationSelections.__root).build()

  /**
   * userInformation is nullable, so callers must check it before reading success or message.
   */
  data class Data(
    val userInformation: UserInformation?
  ) : Mutation.Data

  /**
   * Represents the result of a user information update.
   */
  data class UserInformation(
    val success: Boolean,
    val message: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "3051865659e9b7a2b992959fb0caddfd61dac65322af03b8517d09c98227e10c"

    /**
     * The getter rebuilds the string on every access. ${'$'} emits a literal dollar sign, so the
     * text holds $userInformation as a GraphQL variable rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation JerseyConfigurationUpdate(${'$'}userInformation: UserInformationUpdate!) { userInformation(update: ${'$'}userInformation) { success message } }"

    const val OPERATION_NAME: String = "JerseyConfigurationUpdate"
  }
}
