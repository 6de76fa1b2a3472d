/*
 * Converts a competition object between JSON and FanappCompetitionFragment in both directions.
 * fromJson matches field names against a fixed list, reads each known field as a string and then
 * builds the data class. toJson writes the same two fields in the same order. Neither method opens
 * or closes the JSON object, so the caller must already be inside it.
 */
package de.dradatec.graphql.player.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Response adapters for FanappCompetitionFragment fragment
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "REDUNDANT_PROJECTION", "RedundantExplicitType", "RedundantLambdaArrow", "RedundantVisibilityModifier",
    "SimplifyWhenWithBooleanConstantCondition", "UNCHECKED_CAST", "UnnecessaryVariable",
    "UnusedImport", "USELESS_CAST", "KotlinRedundantDiagnosticSuppress"
)
object FanappCompetitionFragmentImpl_ResponseAdapter {
  object FanappCompetitionFragment : Adapter<de.dradatec.graphql.player.fragment.FanappCompetitionFragment> {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means reordering the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "competitionKey",
      "competitionName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappCompetitionFragment {
      var competitionKey: String? = null
      var competitionName: String? = null
      while (true) {
        // Each pass consumes one matched field, and any result other than 0 or 1 ends the loop; a
        // field that appears twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> competitionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> competitionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the response leaves its variable null, and the !! then throws
      // NullPointerException instead of building a partial fragment.
      return de.dradatec.graphql.player.fragment.FanappCompetitionFragment(
        competitionKey = competitionKey!!,
        competitionName = competitionName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.player.fragment.FanappCompetitionFragment) {
      writer.name("competitionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.competitionKey)
      writer.name("competitionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.competitionName)
    }
  }
}
