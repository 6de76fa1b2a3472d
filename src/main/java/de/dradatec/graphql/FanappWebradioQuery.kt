/*
 * Defines the GraphQL query that fetches one webradio channel by channelId, packaged for Apollo's
 * runtime with operation text, identifier, variable writer, response adapter and compiled
 * selections. Because this is a data class, two queries with equal channelId compare equal. The
 * response is parsed into Data, whose Webradio nests a background image and an optional match.
 */
package de.dradatec.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.adapter.FanappWebradioQuery_ResponseAdapter
import de.dradatec.graphql.adapter.FanappWebradioQuery_VariablesAdapter
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.graphql.selections.FanappWebradioQuerySelections

public data class FanappWebradioQuery(
  public val channelId: String,
) : Query<FanappWebradioQuery.Data> {
  override fun id(): String = "d27d552039b59ee50eb60f5463e1d9e42cd8d2548a6b40527bab920762014e9f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "FanappWebradio"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId as the query variable through the variables adapter, so its name must match
    // the $channelId declared in the operation text.
    FanappWebradioQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FanappWebradioQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.graphql.type.Query.type
  ).selections(FanappWebradioQuerySelections.__root).build()

  public data class Data(
    public val webradio: Webradio?,
  ) : Query.Data

  public data class Webradio(
    public val backgroundImage: BackgroundImage,
    public val match: Match?,
    public val online: Boolean,
    public val streamId: String,
    public val subtitle: String,
    public val title: String,
    public val trackingId: String,
  )

  /**
   * Keeps __typename next to a separate fragment object that holds the image fields selected by
   * FanappImagePresetFragment, mirroring the spread in the operation text.
   */
  public data class BackgroundImage(
    public val __typename: String,
    public val fanappImagePresetFragment: FanappImagePresetFragment,
  )

  public data class Match(
    public val cmsId: String?,
    public val id: String,
  )

  public companion object {
    /**
     * The dollar signs are escaped so that Kotlin keeps $channelId as literal text. The fragment
     * definition is appended after the query so that the spread inside backgroundImage can
     * resolve.
     */
    public val OPERATION_DOCUMENT: String =
        "query FanappWebradio(\$channelId: String!) { webradio(channelId: \$channelId) { backgroundImage { __typename ...FanappImagePresetFragment } match { cmsId id } online streamId subtitle title trackingId } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }"
  }
}
