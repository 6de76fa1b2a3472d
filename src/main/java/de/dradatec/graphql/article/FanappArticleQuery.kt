/*
 * Describes one GraphQL read of a single article, looked up by channel and content id, for the
 * Apollo Kotlin runtime, together with the typed tree the reply is read into. The runtime takes an
 * instance, writes its two variables through serializeVariables, sends the operation text or its
 * id, and turns the JSON reply into Data through adapter(). The nested data classes mirror the
 * selection in OPERATION_DOCUMENT. Abstract types, such as the hero media and each content block,
 * appear as a __typename plus one nullable wrapper per inline fragment. The document, id,
 * selections, response adapter and these classes describe the same field set, so they must change
 * together.
 */
package de.dradatec.graphql.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.article.adapter.FanappArticleQuery_ResponseAdapter
import de.dradatec.graphql.article.adapter.FanappArticleQuery_VariablesAdapter
import de.dradatec.graphql.article.selections.FanappArticleQuerySelections
import de.dradatec.graphql.fragments.fragment.FanappAccordionFragment
import de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment
import de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment
import de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment
import de.dradatec.graphql.fragments.fragment.FanappContentImage
import de.dradatec.graphql.fragments.fragment.FanappEventtickerFragment
import de.dradatec.graphql.fragments.fragment.FanappFacebookFragment
import de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment
import de.dradatec.graphql.fragments.fragment.FanappGalleryFragment
import de.dradatec.graphql.fragments.fragment.FanappGiphyFragment
import de.dradatec.graphql.fragments.fragment.FanappHistoryFragment
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.graphql.fragments.fragment.FanappInstagramFragment
import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment
import de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment
import de.dradatec.graphql.fragments.fragment.FanappQuoteFragment
import de.dradatec.graphql.fragments.fragment.FanappScriptletFragment
import de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment
import de.dradatec.graphql.fragments.fragment.FanappSweepstakeFragment
import de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment
import de.dradatec.graphql.fragments.fragment.FanappTwitterFragment
import de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment
import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment
import de.dradatec.graphql.fragments.fragment.FanappYoutubeFragment
import de.dradatec.graphql.type.AdMarker

/**
 * Holds the two operation variables. channelId fills the String! variable and contentId fills the
 * ID! variable, and the document passes both on as article(channelId:, id:). Because this is a
 * data class, two queries with equal channelId and contentId compare equal.
 */
data class FanappArticleQuery(
  val channelId: String,
  val contentId: String
) : Query<FanappArticleQuery.Data> {
  /**
   * Fixed operation id that the runtime can send in place of the full text. It is paired with this
   * exact document, so it must be replaced whenever OPERATION_DOCUMENT changes.
   */
  override fun id(): String = "b0c487246643fb273abaf48df4fdc8300d7fc3f5464291819814d491c4e9458a"

  /**
   * Returns the full operation text, which the runtime sends when the id alone is not used.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name in the document, "query FanappArticle".
   */
  override fun name(): String = "FanappArticle"

  /**
   * Hands this instance to the variables adapter, which writes channelId and contentId. The custom
   * scalar adapters are passed through for any scalar that needs one.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FanappArticleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object. The runtime uses it to build
   * Data, and through it Data.article, from the reply.
   */
  override fun adapter(): Adapter<Data> = FanappArticleQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" of the schema's Query type and attaches the precomputed
   * selection tree. The runtime walks this tree wherever it needs the field structure rather than
   * the text, for example when normalizing the reply into a cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name="data",type=de.dradatec.graphql.type.Query.type
  ).selections(FanappArticleQuerySelections.__root).build()

  /**
   * Root of the reply. article is nullable, matching the nullable article field in the schema, so
   * callers must check it before reading anything below it.
   */
  data class Data(
    val article: Article?
  ) : Query.Data

  /**
   * Holds one property per field the document selects on article, with nullability following the
   * schema. author, shortUrl, subtitle, publicationDate, adMarker and hero may be null, while id,
   * the paths, pageTitle, socialSharing and contentBlocks are always present. publicationDate is
   * typed Any?, so callers have to check its runtime type before use. contentBlocks is non-null
   * but may be an empty list.
   */
  data class Article(
    val id: String,
    val author: String?,
    val channelId: String,
    val channelPath: String,
    val path: String,
    val shortUrl: String?,
    val socialSharing: Boolean,
    val pageTitle: String,
    val subtitle: String?,
    val publicationDate: Any?,
    val adMarker: AdMarker?,
    val hero: Hero?,
    val contentBlocks: List<ContentBlock>
  )

  /**
   * Pairs one media fragment with the team emblems list. Each emblem is read through
   * FanappTeamEmblemsFragment, which selects ownTeam and an emblem image preset.
   */
  data class Hero(
    val fragment: Fragment,
    val teamEmblems: List<TeamEmblem>
  )

  /**
   * Polymorphic hero media. The document selects data only under "... on ImageFragment" and "...
   * on VideoFragment". For __typename "ImageFragment", onImageFragment carries the image preset,
   * and for "VideoFragment", onVideoFragment carries the video data. For any other type only
   * __typename is selected, so neither wrapper can be filled.
   */
  data class Fragment(
    val __typename: String,
    val onImageFragment: OnImageFragment?,
    val onVideoFragment: OnVideoFragment?
  )

  data class OnImageFragment(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  )

  data class OnVideoFragment(
    val __typename: String,
    val fanappVideoDataFragment: FanappVideoDataFragment
  )

  data class TeamEmblem(
    val __typename: String,
    val fanappTeamEmblemsFragment: FanappTeamEmblemsFragment
  )

  /**
   * One content block of the article, shaped as a tagged union: __typename names the concrete
   * type, and the 21 wrappers match the 21 inline fragments in the document one to one. For
   * example, a block with __typename "Quote" is selected only through "... on Quote", so onQuote
   * holds its FanappQuoteFragment and the other wrappers stay null. A type outside these 21 leaves
   * every wrapper null, so consumers need a fallback branch.
   */
  data class ContentBlock(
    val __typename: String,
    val onAccordion: OnAccordion?,
    val onFacebook: OnFacebook?,
    val onInstagram: OnInstagram?,
    val onYouTube: OnYouTube?,
    val onGiphy: OnGiphy?,
    val onTwitter: OnTwitter?,
    val onFactBoxTable: OnFactBoxTable?,
    val onQuote: OnQuote?,
    val onGallery: OnGallery?,
    val onMarkdownText: OnMarkdownText?,
    val onImage: OnImage?,
    val onSingleTeaser: OnSingleTeaser?,
    val onContactProfile: OnContactProfile?,
    val onMatchFacts: OnMatchFacts?,
    val onEventticker: OnEventticker?,
    val onAppSponsorBanner: OnAppSponsorBanner?,
    val onVideo: OnVideo?,
    val onSweepstake: OnSweepstake?,
    val onScriptlet: OnScriptlet?,
    val onHistory: OnHistory?,
    val onContentBlockGroup: OnContentBlockGroup?
  )

  /**
   * Accordion entries are read with a title, an icon key and content that is selected only as
   * MarkdownText or Image.
   */
  data class OnAccordion(
    val __typename: String,
    val fanappAccordionFragment: FanappAccordionFragment
  )

  data class OnFacebook(
    val __typename: String,
    val fanappFacebookFragment: FanappFacebookFragment
  )

  data class OnInstagram(
    val __typename: String,
    val fanappInstagramFragment: FanappInstagramFragment
  )

  data class OnYouTube(
    val __typename: String,
    val fanappYoutubeFragment: FanappYoutubeFragment
  )

  data class OnGiphy(
    val __typename: String,
    val fanappGiphyFragment: FanappGiphyFragment
  )

  data class OnTwitter(
    val __typename: String,
    val fanappTwitterFragment: FanappTwitterFragment
  )

  /**
   * The wrapper is named after the schema type FactBoxTable, while its fragment is
   * FanappFactBoxFragment. It holds a title, a title row and entry rows, and each row entry is
   * either plain content or a link.
   */
  data class OnFactBoxTable(
    val __typename: String,
    val fanappFactBoxFragment: FanappFactBoxFragment
  )

  data class OnQuote(
    val __typename: String,
    val fanappQuoteFragment: FanappQuoteFragment
  )

  data class OnGallery(
    val __typename: String,
    val fanappGalleryFragment: FanappGalleryFragment
  )

  data class OnMarkdownText(
    val __typename: String,
    val fanappMarkdownTextFragment: FanappMarkdownTextFragment
  )

  /**
   * Image blocks use FanappContentImage, which wraps the image preset with an id and a title. The
   * hero instead holds FanappImagePresetFragment directly.
   */
  data class OnImage(
    val __typename: String,
    val fanappContentImage: FanappContentImage
  )

  data class OnSingleTeaser(
    val __typename: String,
    val fanappSingleTeaserFragment: FanappSingleTeaserFragment
  )

  data class OnContactProfile(
    val __typename: String,
    val fanappContactProfileFragment: FanappContactProfileFragment
  )

  data class OnMatchFacts(
    val __typename: String,
    val fanappMatchFactsFragment: FanappMatchFactsFragment
  )

  data class OnEventticker(
    val __typename: String,
    val fanappEventtickerFragment: FanappEventtickerFragment
  )

  data class OnAppSponsorBanner(
    val __typename: String,
    val fanappAppSponsorBannerFragment: FanappAppSponsorBannerFragment
  )

  /**
   * Video blocks use FanappVideoContentBlockFragment, which adds a block id, a title and a
   * subtitle around the same FanappVideoDataFragment that the hero's video wrapper holds directly.
   */
  data class OnVideo(
    val __typename: String,
    val fanappVideoContentBlockFragment: FanappVideoContentBlockFragment
  )

  data class OnSweepstake(
    val __typename: String,
    val fanappSweepstakeFragment: FanappSweepstakeFragment
  )

  data class OnScriptlet(
    val __typename: String,
    val fanappScriptletFragment: FanappScriptletFragment
  )

  /**
   * A history entry can hold a ContentBlockGroup whose own blocks are read with
   * FanappHistoryContentFragment. As the document is written, history content therefore nests one
   * group level deep.
   */
  data class OnHistory(
    val __typename: String,
    val fanappHistoryFragment: FanappHistoryFragment
  )

  /**
   * Groups read through FanappContentBlockGroupFragment select data for only five block types:
   * MarkdownText, MemberShowcase, Image, SingleTeaser and Video. Any other type inside a group has
   * only __typename selected.
   */
  data class OnContentBlockGroup(
    val __typename: String,
    val fanappContentBlockGroupFragment: FanappContentBlockGroupFragment
  )

  companion object {
    // A getter that returns one literal: the operation followed by every fragment it spreads,
    // either directly or through other fragments, such as FanappLinkFragment or
    // FanappPlayerFragment. They are all included because GraphQL rejects a document that spreads
    // an undefined fragment. The \$ escapes stop Kotlin from treating $channelId and $contentId as
    // string templates, so the server receives them as GraphQL variables.
    val OPERATION_DOCUMENT: String
      get() = "query FanappArticle(\$channelId: String!, \$contentId: ID!) { article(channelId: \$channelId, id: \$contentId) { id author channelId channelPath path shortUrl socialSharing pageTitle subtitle author publicationDate adMarker hero { fragment { __typename ... on ImageFragment { __typename ...FanappImagePresetFragment } ... on VideoFragment { __typename ...FanappVideoDataFragment } } teamEmblems { __typename ...FanappTeamEmblemsFragment } } contentBlocks { __typename ... on Accordion { __typename ...FanappAccordionFragment } ... on Facebook { __typename ...FanappFacebookFragment } ... on Instagram { __typename ...FanappInstagramFragment } ... on YouTube { __typename ...FanappYoutubeFragment } ... on Giphy { __typename ...FanappGiphyFragment } ... on Twitter { __typename ...FanappTwitterFragment } ... on FactBoxTable { __typename ...FanappFactBoxFragment } ... on Quote { __typename ...FanappQuoteFragment } ... on Gallery { __typename ...FanappGalleryFragment } ... on MarkdownText { __typename ...FanappMarkdownTextFragment } ... on Image { __typename ...FanappContentImage } ... on SingleTeaser { __typename ...FanappSingleTeaserFragment } ... on ContactProfile { __typename ...FanappContactProfileFragment } ... on MatchFacts { __typename ...FanappMatchFactsFragment } ... on Eventticker { __typename ...FanappEventtickerFragment } ... on AppSponsorBanner { __typename ...FanappAppSponsorBannerFragment } ... on Video { __typename ...FanappVideoContentBlockFragment } ... on Sweepstake { __typename ...FanappSweepstakeFragment } ... on Scriptlet { __typename ...FanappScriptletFragment } ... on History { __typename ...FanappHistoryFragment } ... on ContentBlockGroup { __typename ...FanappContentBlockGroupFragment } } } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappLinkFragment on Link { title newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelId channelPath locale pageType } } }  fragment FanappVideoDataFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType publicationDate posterImage { __typename ...FanappImagePresetFragment } link { __typename ...FanappLinkFragment } tags { key name channelId link { title } } }  fragment FanappTeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...FanappImagePresetFragment } }  fragment FanappMarkdownTextFragment on MarkdownText { contentHtml { html } contentBlockType id }  fragment FanappContentImage on Image { id title image { __typename ...FanappImagePresetFragment } }  fragment FanappAccordionFragment on Accordion { id title entries { title iconKey content { __typename ... on MarkdownText { __typename ...FanappMarkdownTextFragment } ... on Image { __typename ...FanappContentImage } } } }  fragment FanappFacebookFragment on Facebook { id embedUrl }  fragment FanappInstagramFragment on Instagram { id embedUrl accessibleName }  fragment FanappYoutubeFragment on YouTube { id embedUrl accessibleName }  fragment FanappGiphyFragment on Giphy { id embedUrl accessibleName }  fragment FanappTwitterFragment on Twitter { id embedUrl accessibleName }  fragment FanappArenaFactBoxTableEntry on FactBoxTableEntry { id content { __typename ... on Content { content } ... on Link { __typename ...FanappLinkFragment } } }  fragment FanappArenaFactBoxTableRow on FactBoxTableRow { id entries { __typename ...FanappArenaFactBoxTableEntry } }  fragment FanappFactBoxFragment on FactBoxTable { id title titleRow { __typename ...FanappArenaFactBoxTableRow } entryRows { __typename ...FanappArenaFactBoxTableRow } }  fragment FanappQuoteFragment on Quote { id title quote source layoutImage { alignment image { __typename ...FanappImagePresetFragment } } badge { __typename ...FanappImagePresetFragment } }  fragment FanappGalleryFragment on Gallery { id title images { description image { __typename ...FanappImagePresetFragment } } gallery { __typename ...FanappLinkFragment } }  fragment FanappTeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...FanappImagePresetFragment } teaserLink { __typename ...FanappLinkFragment } markers adMarker channelId teamEmblems { ownTeam emblem { __typename ...FanappImagePresetFragment } } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment FanappSingleTeaserFragment on SingleTeaser { id title teaser { __typename ...FanappTeaserFragment } }  fragment FanappContactProfileFragment on ContactProfile { id contacts { name phone email position image { __typename ...FanappImagePresetFragment } } }  fragment FanappMatchFactsTeamFragment on MatchFactsTeam { name lineup substitutions }  fragment FanappMatchFactsFragment on MatchFacts { id title attendance referee homeTeam { __typename ...FanappMatchFactsTeamFragment } awayTeam { __typename ...FanappMatchFactsTeamFragment } goals { match penaltyShootout } liveticker { __typename ...FanappLinkFragment } cards { redCards yellowCards yellowRedCards } specialOccurrences }  fragment FanappEventtickerFragment on Eventticker { id title introduction eventtickerId }  fragment FanappArenaBanner on Banner { id name sponsorName adMarker link { __typename ...FanappLinkFragment } imageSmall { __typename ...FanappImagePresetFragment } imageMedium { __typename ...FanappImagePresetFragment } imageLarge { __typename ...FanappImagePresetFragment } }  fragment FanappAppSponsorBannerFragment on AppSponsorBanner { id banner { __typename ...FanappArenaBanner } }  fragment FanappVideoContentBlockFragment on Video { contentBlockType id title subtitle video { __typename ...FanappVideoDataFragment } }  fragment FanappSweepstakeFragment on Sweepstake { id locale accessibleName serviceCode serviceScript }  fragment FanappScriptletFragment on Scriptlet { id content contentBlockType title }  fragment FanappPlayerFragment on SoccerPlayer { name knownName shirtNumber playerId teamId position { positionKey positionName } link { __typename ...FanappLinkFragment } headShot { __typename ...FanappImagePresetFragment } }  fragment FanappMemberShowcaseFragment on MemberShowcase { id member { __typename ... on SoccerPlayer { __typename ...FanappPlayerFragment } } }  fragment FanappHistoryContentFragment on HistoryContent { __typename ... on MarkdownText { __typename ...FanappMarkdownTextFragment } ... on MemberShowcase { __typename ...FanappMemberShowcaseFragment } ... on Image { __typename ...FanappContentImage } ... on SingleTeaser { __typename ...FanappSingleTeaserFragment } ... on Video { __typename ...FanappVideoContentBlockFragment } ... on Facebook { __typename ...FanappFacebookFragment } ... on Instagram { __typename ...FanappInstagramFragment } ... on YouTube { __typename ...FanappYoutubeFragment } ... on Twitter { __typename ...FanappTwitterFragment } }  fragment FanappHistoryFragment on History { id title entries { header title content { __typename ...FanappHistoryContentFragment ... on ContentBlockGroup { id contentBlocks { __typename ...FanappHistoryContentFragment } } } } }  fragment FanappContentBlockGroupFragment on ContentBlockGroup { id title subtitle contentBlocks { __typename ... on MarkdownText { __typename ...FanappMarkdownTextFragment } ... on MemberShowcase { __typename ...FanappMemberShowcaseFragment } ... on Image { __typename ...FanappContentImage } ... on SingleTeaser { __typename ...FanappSingleTeaserFragment } ... on Video { __typename ...FanappVideoContentBlockFragment } } }"
  }
}
