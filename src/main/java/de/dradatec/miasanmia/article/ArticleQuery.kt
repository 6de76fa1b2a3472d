/*
 * Defines a GraphQL query that fetches a single article by channel id and article id, and holds
 * the typed result model for it. The query's variables are written through
 * ArticleQuery_VariablesAdapter. The JSON response is read through ArticleQuery_ResponseAdapter
 * into a tree of nested data classes rooted at Data. The companion object keeps the operation id,
 * name and full query text, which the interface methods return unchanged. Content blocks and hero
 * media are polymorphic. Each one carries a __typename and a set of nullable per-type fields, of
 * which only those matching the runtime type are filled.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.ArticleQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.ArticleQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.ArenaBanner
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.fragment.ContentText
import de.dradatec.miasanmia.article.fragment.IBreadcrumb
import de.dradatec.miasanmia.article.selections.ArticleQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.HistoryFragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment
import de.dradatec.miasanmia.fanapp.fragment.VFrag
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.widgets.fragment.ArenaLink
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaser

/**
 * The class is a data class, so two instances with the same channelId and id are equal. Both
 * values are required and are sent as the non-null $channelId String! and $id ID! variables of the
 * document.
 */
data class ArticleQuery(
  val channelId: String,
  val id: String,
) : Query<ArticleQuery.Data> {
  /**
   * Returns the fixed identifier string from the companion object. It does not depend on channelId
   * or id, so every instance reports the same value.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the complete query text, including every fragment definition the query spreads, so the
   * text can be sent to a server on its own.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter and passes this instance, so the JSON written is
   * built from the channelId and id properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ArticleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-level adapter so that it reads and writes a JSON object. The result is a
   * Data instance built from the response's data object.
   */
  override fun adapter(): Adapter<Data> = ArticleQuery_ResponseAdapter.Data.obj()

  /**
   * The schema type is written with its full package name because the simple name Query already
   * refers to the imported Apollo interface in this file. The root field is named data and takes
   * its nested selections from ArticleQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(ArticleQuerySelections.__root).build()

  /**
   * article is null whenever the response carries null for the article field.
   */
  data class Data(
    val article: Article?
  ) : Query.Data

  /**
   * The properties mirror the selection set of the article field. publicationDate is typed Any?,
   * so callers must cast or parse it themselves. breadcrumb and contentBlocks are non-null lists,
   * though they may be empty.
   */
  data class Article(
    val id: String,
    val author: String?,
    val pageTitle: String,
    val subtitle: String?,
    val adMarker: AdMarker?,
    val path: String,
    val channelId: String,
    val channelPath: String,
    val publicationDate: Any?,
    val shortUrl: String?,
    val breadcrumb: List<Breadcrumb>,
    val hero: Hero?,
    val contentBlocks: List<ContentBlock>
  )

  /**
   * Wraps one breadcrumb entry. Its fields come from the IBreadcrumb fragment, which selects a
   * title and a link.
   */
  data class Breadcrumb(
    val __typename: String,
    val iBreadcrumb: IBreadcrumb
  )

  /**
   * fragment holds the hero's image-or-video media. teamEmblems lists the emblems selected through
   * TeamEmblemsFragment.
   */
  data class Hero(
    val fragment: Fragment,
    val teamEmblems: List<TeamEmblem>
  )

  /**
   * Only the fields matching this block's runtime type are set, and the rest stay null. For
   * example, a block whose __typename is Quote gets onQuote filled and every other on-field left
   * null. contentImage and contentText come from the named fragments ContentImage (on Image) and
   * ContentText (on MarkdownText) rather than from inline fragments. A block of a type not listed
   * here keeps only __typename.
   */
  data class ContentBlock(
    val __typename: String,
    val onAccordion: OnAccordion?,
    val onFacebook: OnFacebook?,
    val onInstagram: OnInstagram?,
    val onYouTube: OnYouTube?,
    val onGiphy: OnGiphy?,
    val onEmbeddable: OnEmbeddable?,
    val onFactBoxTable: OnFactBoxTable?,
    val onQuote: OnQuote?,
    val onGallery: OnGallery?,
    val onSingleTeaser: OnSingleTeaser?,
    val onTwitter: OnTwitter?,
    val onContactProfile: OnContactProfile?,
    val onMatchFacts: OnMatchFacts?,
    val onEventticker: OnEventticker?,
    val onAppSponsorBanner: OnAppSponsorBanner?,
    val onVideo: OnVideo?,
    val onSweepstake: OnSweepstake?,
    val onScriptlet: OnScriptlet?,
    val onHistory: OnHistory?,
    val contentImage: ContentImage?,
    val contentText: ContentText?
  )

  /**
   * Both properties are nullable because the hero's fragment object may match the ImageFragment
   * type, the VideoFragment type, or neither. Callers should check which one is present.
   */
  data class Fragment(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment?,
    val vFrag: VFrag?
  )

  /**
   * Holds one emblem entry, with its fields taken from TeamEmblemsFragment.
   */
  data class TeamEmblem(
    val __typename: String,
    val teamEmblemsFragment: TeamEmblemsFragment
  )

  /**
   * Accordion blocks carry their title, entries and mixed image/text content through the
   * ContentAccordion fragment.
   */
  data class OnAccordion(
    val __typename: String,
    val contentAccordion: ContentAccordion
  )

  /**
   * The Facebook, Instagram, YouTube, Giphy, Embeddable and Twitter variants each select only
   * embedUrl, so they share the same shape but stay separate types.
   */
  data class OnFacebook(
    val embedUrl: String
  )

  data class OnInstagram(
    val embedUrl: String
  )

  data class OnYouTube(
    val embedUrl: String
  )

  data class OnGiphy(
    val embedUrl: String
  )

  data class OnEmbeddable(
    val embedUrl: String
  )

  /**
   * The title row and each entry row use the same ArenaFactBoxTableRow fragment, so a row renders
   * the same way whether it is a header or a body row.
   */
  data class OnFactBoxTable(
    val title: String?,
    val titleRow: TitleRow,
    val entryRows: List<EntryRow>
  )

  data class OnQuote(
    val title: String?,
    val source: String,
    val quote: String
  )

  data class OnGallery(
    val id: String,
    val title: String?,
    val images: List<Image>
  )

  data class OnSingleTeaser(
    val title: String?,
    val teaser: Teaser
  )

  data class OnTwitter(
    val embedUrl: String
  )

  data class OnContactProfile(
    val contacts: List<Contact>
  )

  data class OnMatchFacts(
    val title: String?,
    val attendance: String?,
    val referee: String?,
    val homeTeam: HomeTeam,
    val awayTeam: AwayTeam,
    val goals: Goals?,
    val liveticker: Liveticker?,
    val cards: Cards?,
    val specialOccurrences: String?
  )

  /**
   * eventtickerEmbedUrl is a required value typed Any, so callers must convert it to a usable form
   * themselves.
   */
  data class OnEventticker(
    val title: String?,
    val eventtickerEmbedUrl: Any,
    val eventtickerId: String,
    val introduction: String?
  )

  /**
   * contentBlockType is selected alongside the banner, so callers can read the block's
   * schema-level type directly.
   */
  data class OnAppSponsorBanner(
    val id: String,
    val contentBlockType: ContentBlockType,
    val banner: Banner
  )

  data class OnVideo(
    val id: String,
    val title: String?,
    val video: Video
  )

  data class OnSweepstake(
    val id: String,
    val locale: String,
    val contentBlockType: ContentBlockType,
    val serviceCode: String,
    val serviceScript: String
  )

  /**
   * content holds the scriptlet body as a plain string, and title is optional.
   */
  data class OnScriptlet(
    val id: String,
    val content: String,
    val contentBlockType: ContentBlockType,
    val title: String?
  )

  /**
   * History blocks delegate their whole shape to HistoryFragment, which nests headers, titles and
   * content groups.
   */
  data class OnHistory(
    val __typename: String,
    val historyFragment: HistoryFragment
  )

  /**
   * TitleRow and EntryRow are separate classes with identical fields because each one is generated
   * for its own selected field.
   */
  data class TitleRow(
    val __typename: String,
    val arenaFactBoxTableRow: ArenaFactBoxTableRow
  )

  data class EntryRow(
    val __typename: String,
    val arenaFactBoxTableRow: ArenaFactBoxTableRow
  )

  /**
   * Numbered names such as Image1 and Image2 keep apart the nested image types that share the name
   * image in different places of the selection.
   */
  data class Image(
    val description: String?,
    val image: Image1
  )

  data class Teaser(
    val __typename: String,
    val arenaTeaser: ArenaTeaser
  )

  data class Image1(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment
  )

  data class Contact(
    val name: String,
    val phone: String?,
    val email: String?,
    val position: String,
    val image: Image2?
  )

  /**
   * HomeTeam and AwayTeam have the same fields but are distinct types. Lineup and name are
   * required, while substitutions may be absent.
   */
  data class HomeTeam(
    val substitutions: String?,
    val name: String,
    val lineup: String
  )

  data class AwayTeam(
    val substitutions: String?,
    val name: String,
    val lineup: String
  )

  data class Goals(
    val match: String?,
    val penaltyShootout: String?
  )

  /**
   * Holds the link to the live ticker as selected through the ArenaLink fragment.
   */
  data class Liveticker(
    val __typename: String,
    val arenaLink: ArenaLink
  )

  data class Cards(
    val redCards: String?,
    val yellowCards: String?,
    val yellowRedCards: String?
  )

  data class Banner(
    val __typename: String,
    val arenaBanner: ArenaBanner
  )

  data class Video(
    val __typename: String,
    val vFrag: VFrag
  )

  data class Image2(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment
  )

  /**
   * Holds the constants that the query's interface methods return.
   */
  companion object {
    const val OPERATION_ID: String =
        "85a8561066c544fd8851def52eabef7aa178164967787aa44c13a84ffe8031a0"

    // Each dollar sign inside the literal is escaped so that Kotlin does not treat $channelId and
    // $id as string templates. The fragments after the main query body are the definitions that
    // the spreads above rely on.
    val OPERATION_DOCUMENT: String
      get() = "query Article(\$channelId: String!, \$id: ID!) { article(channelId: \$channelId, id: \$id) { id author pageTitle subtitle adMarker path channelId channelPath publicationDate path shortUrl breadcrumb { __typename ...IBreadcrumb } hero { fragment { __typename ...ImagePresetFragment ...VFrag } teamEmblems { __typename ...TeamEmblemsFragment } } contentBlocks { __typename ... on Accordion { __typename ...ContentAccordion } ... on Facebook { embedUrl } ... on Instagram { embedUrl } ... on YouTube { embedUrl } ... on Giphy { embedUrl } ... on Embeddable { embedUrl } ... on FactBoxTable { title titleRow { __typename ...ArenaFactBoxTableRow } entryRows { __typename ...ArenaFactBoxTableRow } } ... on Quote { title source quote } ... on Gallery { id title images { description image { __typename ...ImagePresetFragment } } } ...ContentImage ...ContentText ... on SingleTeaser { title teaser { __typename ...ArenaTeaser } } ... on Twitter { embedUrl } ... on ContactProfile { contacts { name phone email position image { __typename ...ImagePresetFragment } } } ... on MatchFacts { title attendance referee homeTeam { substitutions name lineup } awayTeam { substitutions name lineup } goals { match penaltyShootout } liveticker { __typename ...ArenaLink } cards { redCards yellowCards yellowRedCards } specialOccurrences } ... on Eventticker { title eventtickerEmbedUrl eventtickerId introduction } ... on AppSponsorBanner { id contentBlockType banner { __typename ...ArenaBanner } } ... on Video { id title video { __typename ...VFrag } } ... on Sweepstake { id locale contentBlockType serviceCode serviceScript } ... on Scriptlet { id content contentBlockType title } ... on History { __typename ...HistoryFragment } } } }  fragment ILink on InternalLink { channelId channelPath id locale pageType path }  fragment IBreadcrumb on BreadcrumbEntry { title link { __typename ...ILink } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment VFrag on VideoFragment { kalturaId posterImage { __typename ...ImagePresetFragment } videoType liveStream id title subtitle duration tags { key name channelId } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment ContentText on MarkdownText { contentBlockType id contentHtml { html } }  fragment ContentAccordion on Accordion { contentBlockType id title entries { title iconKey content { __typename ... on Image { contentBlockType id image { __typename ...ImagePresetFragment } title } ...ContentText } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaFactBoxTableEntry on FactBoxTableEntry { id content { __typename ... on Content { content } ...ArenaLink } }  fragment ArenaFactBoxTableRow on FactBoxTableRow { id entries { __typename ...ArenaFactBoxTableEntry } }  fragment ContentImage on Image { id contentBlockType title image { __typename ...ImagePresetFragment } }  fragment ArenaTeaser on Teaser { channelId id markers adMarker teamEmblems { __typename ...TeamEmblemsFragment } publicationDate tag teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }  fragment ArenaBanner on Banner { imageLarge { __typename ...ImagePresetFragment } imageMedium { __typename ...ImagePresetFragment } imageSmall { __typename ...ImagePresetFragment } link { __typename ...ArenaLink } id adMarker name sponsorName title }  fragment MarkdownTextFragment on MarkdownText { id contentHtml { html } }  fragment MemberShowcaseFragment on MemberShowcase { id member { __typename ... on SoccerPlayer { playerId name knownName memberType shirtNumber teamId position { positionKey } headShot { __typename ...ImagePresetFragment } } ... on FunctionMember { role name } } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment SingleTeaserFragment on SingleTeaser { id title teaser { __typename ...TeaserFragment } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagePresetFragment } tags { key name channelId link { title } } }  fragment VideoContentBlockFragment on Video { id title subtitle video { __typename ...VideoFragment } }  fragment HistoryContentFragment on HistoryContent { __typename ... on MarkdownText { __typename ...MarkdownTextFragment } ... on MemberShowcase { __typename ...MemberShowcaseFragment } ... on Image { __typename ...ContentImage } ... on SingleTeaser { __typename ...SingleTeaserFragment } ... on Video { __typename ...VideoContentBlockFragment } ... on Facebook { id embedUrl } ... on Instagram { id embedUrl accessibleName } ... on Twitter { id embedUrl accessibleName } ... on YouTube { id embedUrl accessibleName } }  fragment HistoryFragment on History { id title entries { header title content { __typename ...HistoryContentFragment ... on ContentBlockGroup { id contentBlocks { __typename ...HistoryContentFragment } } } } }"

    // This is the operation name declared after the query keyword in the document, which differs
    // from the Kotlin class name ArticleQuery.
    const val OPERATION_NAME: String = "Article"
  }
}
