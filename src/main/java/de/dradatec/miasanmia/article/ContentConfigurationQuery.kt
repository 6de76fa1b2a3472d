package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.ContentConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.ContentConfigurationQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.HomeConfiguration
import de.dradatec.miasanmia.article.fragment.IconListEntry
import de.dradatec.miasanmia.article.selections.ContentConfigurationQuerySelections

/**
 * Warnings are suppressed on the whole class so its naming style, such as the __typename
 * properties, stays as it is.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier", "FunctionName",
    "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "PropertyName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "LocalVariableName", "}", "RemoveRedundantQualifierName")
/**
 * channelId is the only query variable, so two queries are equal exactly when their channelId
 * values are equal.
 */
data class ContentConfigurationQuery(val channelId: String) : Query<ContentConfigurationQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "a46065c5ecf2644e602c0ed616c3ab0125ff9c57444de541dbce51677b86da07"

    const val OPERATION_NAME: String = "ContentConfiguration"

    /**
     * The query text must match the selections and response adapter; change all three together. It
     * carries every fragment the query spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query ContentConfiguration(\$channelId: String!) { stadiumAppContentConfiguration(channelId: \$channelId) { matchDay { __typename ...HomeConfiguration } freeDay { __typename ...HomeConfiguration } footer { __typename ...IconListEntry } settings { __typename ...IconListEntry } calendar { appointmentListId appointmentCompetitionKeys } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment IconListEntry on StadiumAppIconListEntry { iconId title link { __typename ... on Link { __typename ...ArenaLink } ... on AppInAppLink { id } } trackingId }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment HomeConfiguration on StadiumAppHomeConfiguration { homeFeed { articleLink { __typename ...ArenaLink } contentListId links { __typename ...ArenaLink } widget { __typename ...IconListEntry } sponsors { title sponsorBanner { id name sponsorName imageSmall { __typename ...ImagePresetFragment } imageMedium { __typename ...ImagePresetFragment } imageLarge { __typename ...ImagePresetFragment } link { __typename ...ArenaLink } } position } } overlayList { __typename ...IconListEntry } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ContentConfigurationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ContentConfigurationQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as Query, with selections starting at __root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
  .selections(ContentConfigurationQuerySelections.__root).build()

  /**
   * Only Data.stadiumAppContentConfiguration may be null; every field inside this class is
   * non-null.
   */
  data class StadiumAppContentConfiguration(
    val matchDay: MatchDay,
    val freeDay: FreeDay,
    val footer: List<Footer>,
    val settings: List<Setting>,
    val calendar: Calendar,
  )

  /**
   * __typename is kept next to each fragment. MatchDay and FreeDay have the same shape but remain
   * separate types.
   */
  data class MatchDay(
    val __typename: String,
    val homeConfiguration: HomeConfiguration,
  )

  data class FreeDay(
    val __typename: String,
    val homeConfiguration: HomeConfiguration,
  )

  data class Footer(
    val __typename: String,
    val iconListEntry: IconListEntry,
  )

  data class Setting(
    val __typename: String,
    val iconListEntry: IconListEntry,
  )

  /**
   * A calendar may have no list id, but its competition keys are always a list, possibly empty.
   */
  data class Calendar(
    val appointmentListId: String?,
    val appointmentCompetitionKeys: List<String>,
  )

  data class Data(
    val stadiumAppContentConfiguration: StadiumAppContentConfiguration?,
  ) : Query.Data
}
