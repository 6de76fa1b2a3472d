/*
 * Defines a GraphQL query that fetches a legal page for a channel and an id, along with the typed
 * result it decodes into. Apollo identifies the operation through id(), document() and name(). It
 * writes channeldId and id as JSON through serializeVariables() and reads the response into Data
 * through adapter(). rootField() binds the root selections to the schema's Query type. equals and
 * hashCode compare only the two variables, so instances with the same values count as the same
 * operation.
 */
package de.dradatec.graphql.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.article.adapter.FanappLegalQuery_ResponseAdapter
import de.dradatec.graphql.article.adapter.FanappLegalQuery_VariablesAdapter
import de.dradatec.graphql.article.selections.FanappLegalQuerySelections
import de.dradatec.graphql.fragments.fragment.FanappContentAccordion
import de.dradatec.graphql.fragments.fragment.FanappContentImage
import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment

class FanappLegalQuery(
  val channeldId: String,
  val id: String,
) : Query<FanappLegalQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads both values from this instance, so the property names must stay
    // in step with that adapter.
    FanappLegalQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter so that Data is read from a JSON object rather than from a bare
   * value.
   */
  override fun adapter(): Adapter<Data> = FanappLegalQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = de.dradatec.graphql.type.Query.type
      ).selections(
        selections = FanappLegalQuerySelections.__root
      ).build()

  /**
   * legal is nullable because the document's legal field may come back empty for the given channel
   * and id.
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
   * __typename holds the concrete block type. onAccordion is set only for Accordion blocks, and
   * each fragment field only when the block matches that fragment's type condition; otherwise it
   * is null.
   */
  data class ContentBlock(
    val __typename: String,
    val onAccordion: OnAccordion?,
    val fanappContentImage: FanappContentImage?,
    val fanappMarkdownTextFragment: FanappMarkdownTextFragment?,
  )

  data class OnAccordion(
    val __typename: String,
    val fanappContentAccordion: FanappContentAccordion,
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappLegalQuery) return false

    if (channeldId != other.channeldId) return false
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    // The two variables are combined with the usual multiplier of 31, so equal channeldId and id
    // always yield equal hashes, as equals requires.
    var result = channeldId.hashCode()
    result = 31 * result + id.hashCode()
    return result
  }

  override fun toString(): String {
    return "FanappLegalQuery(channeldId=$channeldId, id=$id)"
  }

  companion object {
    const val OPERATION_ID: String = "85332cf9fc588355affea9957fe07861f6830fb061e582cb20cc85a70f5e9fee"

    /**
     * The document declares $channeldId and passes it as the channelId argument of legal. It
     * appends every fragment the selection reaches, including nested ones such as
     * FanappImagePresetFragment inside images and accordion entries.
     */
    val OPERATION_DOCUMENT: String =
        "query FanappLegal(${'$'}channeldId: String!, ${'$'}id: ID!) { legal(channelId: ${'$'}channeldId, id: ${'$'}id) { pageTitle path contentBlocks { __typename ... on Accordion { __typename ...FanappContentAccordion } ...FanappContentImage ...FanappMarkdownTextFragment } } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappArenaAccordionEntry on AccordionEntry { title iconKey content { __typename ... on Image { id image { __typename ...FanappImagePresetFragment } title } ... on MarkdownText { contentHtml { html } contentBlockType id } } }  fragment FanappContentAccordion on Accordion { id title entries { __typename ...FanappArenaAccordionEntry } }  fragment FanappContentImage on Image { id title image { __typename ...FanappImagePresetFragment } }  fragment FanappMarkdownTextFragment on MarkdownText { contentHtml { html } contentBlockType id }"

    const val OPERATION_NAME: String = "FanappLegal"
  }
}
