/*
 * Defines a GraphQL query that fetches a legal page for a channel id and page id: its title, path
 * and a list of content blocks. The Apollo client sends the operation using `id()`, `document()`
 * and `name()`, and `serializeVariables` writes the two constructor values as the query variables.
 * `adapter()` parses the JSON response into the nested `Data`, `Legal` and `ContentBlock` classes.
 * `rootField()` describes the same selection tree as a compiled field.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.article.adapter.LegalQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.LegalQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.fragment.ContentText
import de.dradatec.miasanmia.article.selections.LegalQuerySelections

/**
 * `channeldId` is spelled the same as the `$channeldId` variable in the document, and both values
 * are required, matching `String!` and `ID!`.
 */
data class LegalQuery(
  val channeldId: String,
  val id: String,
) : Query<LegalQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("RemoveExplicitTypeArguments")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this instance's `channeldId` and `id` as the JSON variables.
    LegalQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the generated data adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = LegalQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    de.dradatec.miasanmia.type.Query.type
    )
    .selections(LegalQuerySelections.__root)
    .build()

  /**
   * `legal` is nullable because the server may return no page for the given ids.
   */
  data class Data(
    val legal: Legal?,
  ) : Query.Data

  data class Legal(
    val pageTitle: String,
    val path: String,
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * `__typename` tells which block this is. The nullable fields follow the fragment conditions:
   * `onAccordion` only for `Accordion`, `contentImage` only for `Image`, and `contentText` only
   * for `MarkdownText`.
   */
  data class ContentBlock(
    val __typename: String,
    val onAccordion: OnAccordion?,
    val contentImage: ContentImage?,
    val contentText: ContentText?,
  )

  data class OnAccordion(
    val __typename: String,
    val contentAccordion: ContentAccordion,
  )

  companion object {
    /**
     * This is a fixed identifier string that the client can send in place of the full document
     * text.
     */
    const val OPERATION_ID: String =
        "cf1e66c72dbe5967dd2abcb48e8ff7789ecabfac00150f9eda159e7fcb89b095"

    /**
     * In each `${'$'}`, the template emits a literal dollar sign, so the getter produces
     * `$channeldId` and `$id` in the GraphQL text on every access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Legal(${'$'}channeldId: String!, ${'$'}id: ID!) { legal(channelId: ${'$'}channeldId, id: ${'$'}id) { pageTitle path contentBlocks { __typename ... on Accordion { __typename ...ContentAccordion } ...ContentImage ...ContentText } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment ContentText on MarkdownText { contentBlockType id contentHtml { html } }  fragment ContentAccordion on Accordion { contentBlockType id title entries { title iconKey content { __typename ... on Image { contentBlockType id image { __typename ...ImagePresetFragment } title } ...ContentText } } }  fragment ContentImage on Image { id contentBlockType title image { __typename ...ImagePresetFragment } }"

    /**
     * This must match the operation name `Legal` in the document.
     */
    const val OPERATION_NAME: String = "Legal"
  }
}
