/*
 * Declares a GraphQL query that loads a legal page by channel and id, together with the data
 * classes its response is read into. The Apollo client takes the identifier, document text and
 * name from the companion constants. It writes the two constructor values as variables through the
 * variables adapter. It then parses the reply into Data through the response adapter, where a
 * missing page leaves legal null.
 */
package de.dradatec.miasanmia.arenaapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.arenaapp.adapter.LegalArenaQuery_ResponseAdapter
import de.dradatec.miasanmia.arenaapp.adapter.LegalArenaQuery_VariablesAdapter
import de.dradatec.miasanmia.arenaapp.selections.LegalArenaQuerySelections
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.fragment.ContentText
import de.dradatec.miasanmia.type.PageType

/**
 * The property name channeldId matches the $channeldId variable in the document text, so renaming
 * one without the other would break the request.
 */
data class LegalArenaQuery(
  val channeldId: String,
  val id: String,
) : Query<LegalArenaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = LegalArenaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The generated Data adapter is wrapped as an object adapter with buffering turned off.
   */
  override fun adapter(): Adapter<Data> = LegalArenaQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root field is named data, typed as the schema's Query type, and carries the generated
   * selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
  ).selections(selections = LegalArenaQuerySelections.__root).build()

  /**
   * Data response object created from response received from server
   *
   */
  data class Data(
    val legal: Legal?,
  ) : Query.Data

  /**
   * The locale field is typed Any, so callers must cast it before use.
   */
  data class Legal(
    val id: String,
    val path: String,
    val channelId: String,
    val channelPath: String,
    val locale: Any,
    val pageType: PageType,
    val pageTitle: String,
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * Each fragment property is nullable because each fragment applies only to blocks whose
   * __typename satisfies its type condition.
   */
  data class ContentBlock(
    val __typename: String,
    val contentAccordion: ContentAccordion?,
    val contentImage: ContentImage?,
    val contentText: ContentText?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7695bc88d672dc0cb401007cdab535414b068a4318462d040a2bf56bc49a85ff"

    /**
     * The ${'$'} expression inserts a literal dollar sign, so the text contains $channeldId and
     * $id.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query LegalArena(${'$'}channeldId: String!, ${'$'}id: ID!) { legal(channelId: ${'$'}channeldId, id: ${'$'}id) { id path channelId channelPath locale pageType pageTitle contentBlocks { __typename ...ContentAccordion ...ContentImage ...ContentText } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment ContentText on MarkdownText { contentBlockType id contentHtml { html } }  fragment ContentAccordion on Accordion { contentBlockType id title entries { title iconKey content { __typename ... on Image { contentBlockType id image { __typename ...ImagePresetFragment } title } ...ContentText } } }  fragment ContentImage on Image { id contentBlockType title image { __typename ...ImagePresetFragment } }"

    const val OPERATION_NAME: String = "LegalArena"
  }
}
