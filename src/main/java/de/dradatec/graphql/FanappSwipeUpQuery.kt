/*
 * Defines a GraphQL query that takes one channelId variable and reads a swipe-up panel: its title,
 * colours, labels, a content section with an optional hero (image or video) and a list of blocks
 * (markdown text or image), plus a list of related teasers. The Query implementation supplies the
 * operation's name, id and document text. It writes the variable through
 * FanappSwipeUpQuery_VariablesAdapter and parses the reply through
 * FanappSwipeUpQuery_ResponseAdapter into the nested classes below. Those classes follow the
 * document's selection shape field by field. Every class compares, hashes and prints by value, so
 * two results with the same contents are equal.
 */
package de.dradatec.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.adapter.FanappSwipeUpQuery_ResponseAdapter
import de.dradatec.graphql.adapter.FanappSwipeUpQuery_VariablesAdapter
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment
import de.dradatec.graphql.fragments.fragment.FanappTeaserFragment
import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment

/**
 * channelId is the query's only variable, and it is the only state that equals, hashCode and
 * toString look at.
 */
class FanappSwipeUpQuery(
  val channelId: String
) : Query<FanappSwipeUpQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string from the companion, the same value for every instance
   * whatever channelId holds.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The document text holds the query followed by every fragment definition it uses. This includes
   * FanappLinkFragment, which is spread only inside the video and teaser fragments, so the text is
   * complete on its own.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, which writes channelId into the writer;
   * customScalarAdapters is handed on unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FanappSwipeUpQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the top-level reply is read as a JSON object around the field
   * reads.
   */
  override fun adapter(): Adapter<Data> = FanappSwipeUpQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the same selections as the document in structured form, rooted at a field named
   * "data" of the schema's Query type. The field list comes from
   * FanappSwipeUpQuerySelections.__root rather than from parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data", type = de.dradatec.graphql.type.Query.type
  ).selections(de.dradatec.graphql.selections.FanappSwipeUpQuerySelections.__root).build()

  /**
   * Two queries built with the same channelId, for example "abc" and "abc", are equal even when
   * they are separate instances.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappSwipeUpQuery) return false
    return channelId == other.channelId
  }

  /**
   * Hashes only channelId, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = channelId.hashCode()

  override fun toString(): String = "FanappSwipeUpQuery(channelId=$channelId)"

  /**
   * fanAppSwipeUp is nullable, so a reply whose field is null still yields a Data, and callers
   * must check it before use.
   */
  class Data(
    val fanAppSwipeUp: FanAppSwipeUp?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FanappSwipeUpQuery.Data) return false
      return fanAppSwipeUp == other.fanAppSwipeUp
    }

    /**
     * A null fanAppSwipeUp hashes to 0, the same as the null-safe pattern used in the other
     * classes.
     */
    override fun hashCode(): Int = fanAppSwipeUp ?.hashCode() ?: 0

    override fun toString(): String = "Data(fanAppSwipeUp=$fanAppSwipeUp)"
  }

  /**
   * title, textColor, backgroundColor and content are non-null. labelLeft, labelRight and
   * relatedContentTitle may be null. relatedContent is a non-null list of non-null items that may
   * be empty.
   */
  class FanAppSwipeUp(
    val title: String,
    val textColor: String,
    val backgroundColor: String,
    val labelLeft: String?,
    val labelRight: String?,
    val content: Content,
    val relatedContentTitle: String?,
    val relatedContent: List<RelatedContent>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FanAppSwipeUp) return false
      if (title != other.title) return false
      if (textColor != other.textColor) return false
      if (backgroundColor != other.backgroundColor) return false
      if (labelLeft != other.labelLeft) return false
      if (labelRight != other.labelRight) return false
      if (content != other.content) return false
      if (relatedContentTitle != other.relatedContentTitle) return false
      if (relatedContent != other.relatedContent) return false
      return true
    }

    /**
     * Folds each field in declaration order with the multiplier 31, and a null field adds 0.
     * Reordering these lines changes the hash values but keeps them consistent with equals.
     */
    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + textColor.hashCode()
      result = 31 * result + backgroundColor.hashCode()
      result = 31 * result + (labelLeft ?.hashCode() ?: 0)
      result = 31 * result + (labelRight ?.hashCode() ?: 0)
      result = 31 * result + content.hashCode()
      result = 31 * result + (relatedContentTitle ?.hashCode() ?: 0)
      result = 31 * result + relatedContent.hashCode()
      return result
    }

    override fun toString(): String = "FanAppSwipeUp(title=$title, textColor=$textColor, backgroundColor=$backgroundColor, labelLeft=$labelLeft, labelRight=$labelRight, content=$content, relatedContentTitle=$relatedContentTitle, relatedContent=$relatedContent)"
  }

  /**
   * hero may be absent while contentBlocks is always a list.
   */
  class Content(
    val hero: Hero?,
    val contentBlocks: List<ContentBlock>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false
      if (hero != other.hero) return false
      if (contentBlocks != other.contentBlocks) return false
      return true
    }

    /**
     * Example: with hero null and an empty contentBlocks, result starts at 0, then becomes 31 * 0
     * + 1 = 1, because an empty List hashes to 1.
     */
    override fun hashCode(): Int {
      var result = hero ?.hashCode() ?: 0
      result = 31 * result + contentBlocks.hashCode()
      return result
    }

    override fun toString(): String = "Content(hero=$hero, contentBlocks=$contentBlocks)"
  }

  /**
   * Holds one level of nesting that matches the document's hero { fragment { ... } } shape.
   */
  class Hero(
    val fragment: Fragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Hero) return false
      if (fragment != other.fragment) return false
      return true
    }

    override fun hashCode(): Int = fragment.hashCode()

    override fun toString(): String = "Hero(fragment=$fragment)"
  }

  /**
   * The object type is given by __typename. Each inline fragment in the document (ImageFragment,
   * VideoFragment) has its own nullable holder. Readers should test the holders for null rather
   * than assume one is set.
   */
  class Fragment(
    val __typename: String,
    val onImageFragment: OnImageFragment?,
    val onVideoFragment: OnVideoFragment?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Fragment) return false
      if (__typename != other.__typename) return false
      if (onImageFragment != other.onImageFragment) return false
      if (onVideoFragment != other.onVideoFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onImageFragment ?.hashCode() ?: 0)
      result = 31 * result + (onVideoFragment ?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Fragment(__typename=$__typename, onImageFragment=$onImageFragment, onVideoFragment=$onVideoFragment)"
  }

  /**
   * Keeps its own __typename because the document selects __typename again inside the
   * ImageFragment branch, beside the spread of FanappImagePresetFragment.
   */
  class OnImageFragment(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnImageFragment) return false
      if (__typename != other.__typename) return false
      if (fanappImagePresetFragment != other.fanappImagePresetFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappImagePresetFragment.hashCode()
      return result
    }

    override fun toString(): String = "OnImageFragment(__typename=$__typename, fanappImagePresetFragment=$fanappImagePresetFragment)"
  }

  /**
   * Video branch of the hero; its data is the FanappVideoDataFragment, which in turn selects
   * poster image, link and tags.
   */
  class OnVideoFragment(
    val __typename: String,
    val fanappVideoDataFragment: FanappVideoDataFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnVideoFragment) return false
      if (__typename != other.__typename) return false
      if (fanappVideoDataFragment != other.fanappVideoDataFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappVideoDataFragment.hashCode()
      return result
    }

    override fun toString(): String = "OnVideoFragment(__typename=$__typename, fanappVideoDataFragment=$fanappVideoDataFragment)"
  }

  /**
   * Each block records its __typename and one nullable holder per type condition, for MarkdownText
   * and Image, both of which may be null.
   */
  class ContentBlock(
    val __typename: String,
    val onMarkdownText: OnMarkdownText?,
    val onImage: OnImage?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContentBlock) return false
      if (__typename != other.__typename) return false
      if (onMarkdownText != other.onMarkdownText) return false
      if (onImage != other.onImage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onMarkdownText ?.hashCode() ?: 0)
      result = 31 * result + (onImage ?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ContentBlock(__typename=$__typename, onMarkdownText=$onMarkdownText, onImage=$onImage)"
  }

  /**
   * Markdown branch; the fragment carries the rendered HTML, block type and id selected by
   * FanappMarkdownTextFragment.
   */
  class OnMarkdownText(
    val __typename: String,
    val fanappMarkdownTextFragment: FanappMarkdownTextFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMarkdownText) return false
      if (__typename != other.__typename) return false
      if (fanappMarkdownTextFragment != other.fanappMarkdownTextFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappMarkdownTextFragment.hashCode()
      return result
    }

    override fun toString(): String = "OnMarkdownText(__typename=$__typename, fanappMarkdownTextFragment=$fanappMarkdownTextFragment)"
  }

  /**
   * Has no __typename of its own because the Image branch selects only the image field. The type
   * name lives on the nested Image.
   */
  class OnImage(
    val image: Image
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnImage) return false
      if (image != other.image) return false
      return true
    }

    override fun hashCode(): Int = image.hashCode()

    override fun toString(): String = "OnImage(image=$image)"
  }

  /**
   * Same shape as OnImageFragment, both carrying FanappImagePresetFragment, but kept as a distinct
   * class, so the two never compare equal.
   */
  class Image(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      if (__typename != other.__typename) return false
      if (fanappImagePresetFragment != other.fanappImagePresetFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappImagePresetFragment.hashCode()
      return result
    }

    override fun toString(): String = "Image(__typename=$__typename, fanappImagePresetFragment=$fanappImagePresetFragment)"
  }

  /**
   * Each related item carries its __typename and the FanappTeaserFragment data, which includes the
   * teaser image, link, markers and appendix.
   */
  class RelatedContent(
    val __typename: String,
    val fanappTeaserFragment: FanappTeaserFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RelatedContent) return false
      if (__typename != other.__typename) return false
      if (fanappTeaserFragment != other.fanappTeaserFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappTeaserFragment.hashCode()
      return result
    }

    override fun toString(): String = "RelatedContent(__typename=$__typename, fanappTeaserFragment=$fanappTeaserFragment)"
  }

  companion object {
    /**
     * Fixed identifier reported by id(); it does not depend on channelId.
     */
    const val OPERATION_ID: String =
        "afcd3c3333644ea2eb0465b6c8616ebc39bd757287e67c5671e3122ac89dcad1"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT, query FanappSwipeUp.
     */
    const val OPERATION_NAME: String = "FanappSwipeUp"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The result is the text $channelId in the document. The classes above, the response adapter
     * and the Selections root describe this same shape, so a change to the selection here must be
     * mirrored there.
     */
    val OPERATION_DOCUMENT: String =
        "query FanappSwipeUp(${'$'}channelId: String!) { fanAppSwipeUp(channelId: ${'$'}channelId) { title textColor backgroundColor labelLeft labelRight content { hero { fragment { __typename ... on ImageFragment { __typename ...FanappImagePresetFragment } ... on VideoFragment { __typename ...FanappVideoDataFragment } } } contentBlocks { __typename ... on MarkdownText { __typename ...FanappMarkdownTextFragment } ... on Image { image { __typename ...FanappImagePresetFragment } } } } relatedContentTitle relatedContent { __typename ...FanappTeaserFragment } } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappLinkFragment on Link { title newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelId channelPath locale pageType } } }  fragment FanappVideoDataFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType publicationDate posterImage { __typename ...FanappImagePresetFragment } link { __typename ...FanappLinkFragment } tags { key name channelId link { title } } }  fragment FanappMarkdownTextFragment on MarkdownText { contentHtml { html } contentBlockType id }  fragment FanappTeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...FanappImagePresetFragment } teaserLink { __typename ...FanappLinkFragment } markers adMarker channelId teamEmblems { ownTeam emblem { __typename ...FanappImagePresetFragment } } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"
  }
}
