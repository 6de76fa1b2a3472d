/*
 * Describes a GraphQL query with no variables that Apollo's runtime can execute. document()
 * returns the query text, in which the channel and path are fixed literals. adapter() parses the
 * response into Data, whose only field is the appConfiguration String. rootField links the "data"
 * root to the selection set. The class holds no state, so every instance behaves the same.
 */
package de.dradatec.miasanmia.arenaapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.arenaapp.adapter.ConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.arenaapp.selections.ConfigurationQuerySelections

@StabilityInferred(parameters = 1)
class ConfigurationQuery() : Query<ConfigurationQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the query declares no variables and its arguments are written directly
     * into the document string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
            Unit {
    }

    override fun adapter(): Adapter<Data> = ConfigurationQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    ).selections(ConfigurationQuerySelections.__root).build()

    /**
     * Equality depends only on the runtime class, so any two instances are equal. hashCode below
     * hashes the class to keep the equals/hashCode contract.
     */
    public override fun equals(other: Any?): Boolean = other != null &&
            other::class.java==ConfigurationQuery::class.java

    public override fun hashCode(): Int = ConfigurationQuery::class.hashCode()

    public data class Data(
      public val appConfiguration: String,
    ) : Query.Data

    companion object {
      public const val OPERATION_ID: String =
          "5b008cda935c7fe7b7044acb2cf5e5253019fb930478910b6378839220eb5c9a"

      public const val OPERATION_NAME: String = "Configuration"

      /**
       * Because "\\/" in Kotlin yields "\/" in the text, the path literal relies on GraphQL's
       * string escape for "/".
       */
      public val OPERATION_DOCUMENT: String
        get() =
          "query Configuration { appConfiguration(channelId: \"allianz-arena-de-de\", path: \"allianz-arena\\/app\\/bootstrap-configuration\") }"
    }
  }
