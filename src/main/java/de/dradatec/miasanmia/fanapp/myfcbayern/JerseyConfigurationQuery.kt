/*
 * Defines the Apollo query that reads the jersey name, number and type under userInformation.
 * Apollo calls id, document and name to send the operation, rootField with
 * JerseyConfigurationQuerySelections.__root to describe the expected shape, and adapter() to parse
 * the response into Data. In Data, userInformation and jersey may each be null, but a present
 * jersey has all three strings.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.myfcbayern.adapter.JerseyConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.selections.JerseyConfigurationQuerySelections

class JerseyConfigurationQuery: Query<JerseyConfigurationQuery.Data> {

	companion object {

		const val OPERATION_ID: String =
			"280dfb6982e39f77b3681c0caf65946ac806b29c6e012dfa57d29ff5e1a41e4c"

		const val OPERATION_NAME: String = "JerseyConfiguration"

		val OPERATION_DOCUMENT: String
			get() = "query JerseyConfiguration { userInformation { jersey { name number type } } }"

	}

	/**
	 * The query has no variables, so every instance describes the same request. Equality therefore
	 * depends only on the class, and hashCode matches that.
	 */
	override fun equals(other: Any?): Boolean = other != null && other::class == JerseyConfigurationQuery::class

	override fun hashCode(): Int = JerseyConfigurationQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = JerseyConfigurationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
  .selections(selections = JerseyConfigurationQuerySelections.__root)
  .build()

  /**
   * This is empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

	data class Data(
		val userInformation: UserInformation?,
	) : Query.Data

	data class Jersey(
		val name: String,
		val number: String,
		val type: String,
	)

	data class UserInformation(
		val jersey: Jersey?,
	)
}
