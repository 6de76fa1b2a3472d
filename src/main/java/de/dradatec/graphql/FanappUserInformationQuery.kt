/*
 * Defines a variable-free GraphQL query for the current user's jersey and roles, in the form
 * Apollo's runtime uses: operation text, identifier, response adapter and compiled selection tree.
 * The runtime parses the response through the adapter into Data, which holds UserInformation and
 * its nested Jersey.
 */
package de.dradatec.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.adapter.FanappUserInformationQuery_ResponseAdapter
import de.dradatec.graphql.selections.FanappUserInformationQuerySelections

public class FanappUserInformationQuery : Query<FanappUserInformationQuery.Data> {
  override fun id(): String = "506f325c885b4890c22148919a4bd871797f9bc6d0ff0ed30d58edcc828839e2"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "FanappUserInformation"

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = FanappUserInformationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.graphql.type.Query.type
  ).selections(FanappUserInformationQuerySelections.__root).build()

  /**
   * With no variables, every instance requests the same data, so any two instances of this class
   * are equal and share one hash code taken from the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

  override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val userInformation: UserInformation?,
  ) : Query.Data

  /**
   * Jersey may be null, while roles is always present as a list whose entries may each be null.
   */
  public data class UserInformation(
    public val jersey: Jersey?,
    public val roles: List<String?>,
  )

  public data class Jersey(
    public val name: String,
    public val number: String,
    public val type: String,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String = "query FanappUserInformation { userInformation { jersey { name number type } roles } }"
  }
}
