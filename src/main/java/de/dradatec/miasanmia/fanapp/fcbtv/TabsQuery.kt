/*
 * Defines a GraphQL query, run through Apollo Kotlin, that fetches one channel's header
 * navigation: each main navigation entry's sub-entries and their links. The caller builds it with
 * a channel id, which serializeVariables writes out through the variables adapter. adapter()
 * parses the response into the nested classes, from Data down to Link. rootField attaches the
 * generated selections to the schema's Query type.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TabsQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TabsQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.TabsQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.LinkFragment

data class TabsQuery(
  val channelId: String,
) : Query<TabsQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = TabsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = TabsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    ).selections(TabsQuerySelections.__root)
    .build()

  /**
   * The response may carry no channel at all; every level below it is non-null, so once a channel
   * is present the whole chain down to each link is expected.
   */
  data class Data(
    val channel: Channel?,
  ) : Query.Data

  data class Channel(
    val configurations: Configurations,
  )

  data class Configurations(
    val header: Header,
  )

  data class Header(
    val mainNavigation: List<MainNavigation>,
  )

  data class MainNavigation(
    val sub: List<Sub>,
  )

  data class Sub(
    val link: Link,
  )

  /**
   * __typename is selected next to the LinkFragment spread, whose target yields url for
   * ExternalLink, or id and paths for InternalLink.
   */
  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "17b57bb3e8c5fd430a905fe80b3dbd690a9a301a017c7908e6e13e6e4bea6b31"

    const val OPERATION_NAME: String = "Tabs"

    /**
     * ${'$'} emits a literal dollar sign, so the GraphQL variable $channelId is not read as a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Tabs(${'$'}channelId: String!) { channel(channelId: ${'$'}channelId) { configurations { header { mainNavigation { sub { link { __typename ...LinkFragment } } } } } } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }"
  }
}
