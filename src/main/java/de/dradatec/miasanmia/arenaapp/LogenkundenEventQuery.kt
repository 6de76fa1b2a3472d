/*
 * Defines a GraphQL query, built on Apollo, that fetches a lodge event by channel and access code.
 * The query object supplies its id, full document text and name. It writes its two variables
 * through the variables adapter and parses the response into the nested Data classes through the
 * response adapter. rootField ties the compiled selection tree to the schema's Query type.
 */
package de.dradatec.miasanmia.arenaapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.arenaapp.adapter.LogenkundenEventQuery_ResponseAdapter
import de.dradatec.miasanmia.arenaapp.adapter.LogenkundenEventQuery_VariablesAdapter
import de.dradatec.miasanmia.arenaapp.selections.LogenkundenEventQuerySelections
import de.dradatec.miasanmia.article.fragment.IconListEntry
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment

data class LogenkundenEventQuery(
  val channelId: String,
  val code: String,
) : Query<LogenkundenEventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The code property is sent as the $code variable, which the document passes as the accessCode
    // argument.
    LogenkundenEventQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so that Data is read from and written to a JSON object.
   */
  override fun adapter(): Adapter<Data> = LogenkundenEventQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(LogenkundenEventQuerySelections.__root).build()

  /**
   * The event is nullable, so callers must handle a response that has no event.
   */
  data class Data(
    val stadiumAppLodgeEvent: StadiumAppLodgeEvent?,
  ) : Query.Data

  data class StadiumAppLodgeEvent(
    val title: String,
    val location: String?,
    val titleNews: String?,
    val newsId: String?,
    /**
     *  ID des Spiels des Events
     */
    val matchId: String?,
    val backgroundImage: BackgroundImage?,
    val titleMenu: String?,
    val menuEntries: List<MenuEntry>,
    val pushRegistrationId: String,
  )

  /**
   * Keeps __typename next to the shared fragment model, because the fragment is spread into this
   * selection.
   */
  data class BackgroundImage(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  data class MenuEntry(
    val __typename: String,
    val iconListEntry: IconListEntry,
  )

  companion object {
    const val OPERATION_ID: String =
        "032cd287f23dbcd112054fa4367e0619a2e7dfcea5b4513d15ba9eacde9deb52"

    /**
     * The escaped dollar signs keep the GraphQL variables literal in Kotlin. The text also
     * includes ArenaLink, because IconListEntry spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query LogenkundenEvent(\$channelId: String!, \$code: String!) { stadiumAppLodgeEvent(channelId: \$channelId, accessCode: \$code) { title location titleNews newsId matchId backgroundImage { __typename ...ImagePresetFragment } titleMenu menuEntries { __typename ...IconListEntry } pushRegistrationId } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment IconListEntry on StadiumAppIconListEntry { iconId title link { __typename ... on Link { __typename ...ArenaLink } ... on AppInAppLink { id } } trackingId }"

    const val OPERATION_NAME: String = "LogenkundenEvent"
  }
}
