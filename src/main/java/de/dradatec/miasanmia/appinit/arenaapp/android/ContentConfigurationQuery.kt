/*
 * Describes one GraphQL query that fetches a stadium app's content configuration for a single
 * channel id, in the form an Apollo Kotlin client runs. The client reads the query text, name and
 * id from the companion constants. It writes the channel id through the variables adapter and
 * parses the response through the response adapter into the nested Data classes. rootField and the
 * selections object describe the same result shape as a compiled field tree.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.appinit.arenaapp.android.adapter.ContentConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.adapter.ContentConfigurationQuery_VariablesAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration
import de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry
import de.dradatec.miasanmia.appinit.arenaapp.android.selections.ContentConfigurationQuerySelections

/**
 * As a data class with one property, two queries with the same channelId are equal and hash alike.
 */
data class ContentConfigurationQuery(
  val channelId: String,
) : Query<ContentConfigurationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.appinit.arenaapp.android.type.Query.type
  ).selections(selections = ContentConfigurationQuerySelections.__root).build()

  /**
   * Only the channel id is written; the document declares it as String!, which matches the
   * non-null Kotlin type.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ContentConfigurationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ContentConfigurationQuery_ResponseAdapter.Data.obj()

  /**
   * The configuration itself is nullable, so a response may carry none for the channel, while its
   * nested fields are non-null.
   */
  data class Data(
    val stadiumAppContentConfiguration: StadiumAppContentConfiguration?,
  ) : Query.Data

  data class StadiumAppContentConfiguration(
    val matchDay: MatchDay,
    val freeDay: FreeDay,
    val footer: List<Footer>,
    val settings: List<Setting>,
    val calendar: Calendar,
  )

  /**
   * Each wrapper here keeps the __typename fetched beside the fragment spread and holds the
   * fragment's fields as a separate HomeConfiguration or IconListEntry object.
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
   * Only appointmentListId may be null; the key list is always present but may be empty.
   */
  data class Calendar(
    val appointmentListId: String?,
    val appointmentCompetitionKeys: List<String>,
  )

  companion object {
    const val OPERATION_ID: String =
        "4b7615004724ae98e21c68a6b6b7dadc22f24f77d783f004ea56a110dce60f3e"

    const val OPERATION_NAME: String = "ContentConfiguration"

    /**
     * Dollar signs are escaped so Kotlin does not treat $channelId as string interpolation. The
     * text must match the Data classes and adapters field for field, so changing the query needs
     * matching changes there.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ContentConfiguration(\$channelId: String!) { stadiumAppContentConfiguration(channelId: \$channelId) { matchDay { __typename ...HomeConfiguration } freeDay { __typename ...HomeConfiguration } footer { __typename ...IconListEntry } settings { __typename ...IconListEntry } calendar { appointmentListId appointmentCompetitionKeys } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment IconListEntry on StadiumAppIconListEntry { iconId title active link { __typename ... on Link { __typename ...ArenaLink } ... on AppInAppLink { id } } trackingId }  fragment HomeConfiguration on StadiumAppHomeConfiguration { homeFeed { articleLink { __typename ...ArenaLink } contentListId links { __typename ...ArenaLink } sponsors { title sponsorBanner { id name sponsorName imageSmall { __typename ...Img } imageMedium { __typename ...Img } imageLarge { __typename ...Img } link { __typename ...ArenaLink } } position } } overlayList { __typename ...IconListEntry } }"
  }
}
