/*
 * Describes one GraphQL query that fetches a single article, its hero image and its list of
 * content blocks for a given channel and id, together with the typed model the reply is parsed
 * into. The Apollo client reads the operation id, document and name to build the request, and
 * calls serializeVariables to write the two variables. It then uses adapter to turn the JSON reply
 * into Data, while rootField gives the same selection tree for cache use. Content blocks are
 * polymorphic: each block carries its __typename plus one nullable field per possible block type.
 */
package de.dradatec.miasanmia.arenaapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.arenaapp.adapter.ArticleArenaQuery_ResponseAdapter
import de.dradatec.miasanmia.arenaapp.adapter.ArticleArenaQuery_VariablesAdapter
import de.dradatec.miasanmia.arenaapp.selections.ArticleArenaQuerySelections
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.fragment.ContentText
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.HeroType
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.widgets.fragment.ArenaLink
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaser

/**
 * The two constructor values are the query's required variables, $channelId as String! and $id as
 * ID!; as a data class, two queries are equal only when both values match.
 */
data class ArticleArenaQuery(
    val channelId: String,
    val id: String
) : Query<ArticleArenaQuery.Data> {
  /**
   * Returns the fixed operation id from the companion, which a server that supports persisted
   * queries can use to look up the document instead of receiving its full text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes channelId and id into the request's variables object through the variables adapter;
   * neither can be null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ArticleArenaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = ArticleArenaQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named "data" of the schema's Query type, so a cache can
   * walk the same fields the document asks for.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      ).selections(ArticleArenaQuerySelections.__root).build()

  /**
   * article is null when the server returns no article for the given channel and id.
   */
  data class Data(
    val article: Article?
  ) : Query.Data

  /**
   * locale, publicationDate and lastModificationDate are typed Any because they are custom scalars
   * with no mapped Kotlin type; only publicationDate may be null.
   */
  data class Article(
    val id: String,
    val channelId: String,
    val locale: Any,
    val pageType: PageType,
    val pageTitle: String,
    val publicationDate: Any?,
    val lastModificationDate: Any,
    val subtitle: String?,
    val path: String,
    val hero: Hero?,
    val contentBlocks: List<ContentBlock>
  )

  /**
   * The nested Fragment's imagePresetFragment is filled only when the hero object's __typename
   * matches ImageFragment, and is null otherwise.
   */
  data class Hero(
    val fragment: Fragment,
    val heroType: HeroType
  )

  data class Fragment(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment?
  )

  /**
   * The response adapter fills the fields whose type condition matches __typename and leaves the
   * rest null. For example, a block with __typename "Twitter" gets onTwitter set, so callers pick
   * a block's kind by checking which field is non-null.
   */
  data class ContentBlock(
    val __typename: String,
    val onFacebook: OnFacebook?,
    val onFactBoxTable: OnFactBoxTable?,
    val onGallery: OnGallery?,
    val onSingleTeaser: OnSingleTeaser?,
    val onTwitter: OnTwitter?,
    val onContactProfile: OnContactProfile?,
    val onVideo: OnVideo?,
    val onYouTube: OnYouTube?,
    /**
     * An optional fragment to conditionally include ContentAccordion.
     */
    val contentAccordion: ContentAccordion?,
    /**
     * An optional fragment to conditionally include ContentImage.
     */
    val contentImage: ContentImage?,
    /**
     * An optional fragment to conditionally include ContentText.
     */
    val contentText: ContentText?
  )

  data class OnFacebook(
    val contentBlockType: ContentBlockType,
    val id: String,
    val embedUrl: String
  )

  /**
   * titleRow is always present, while entryRows may be empty; both wrap the same row fragment.
   */
  data class OnFactBoxTable(
    val contentBlockType: ContentBlockType,
    val id: String,
    val title: String?,
    val titleRow: TitleRow,
    val entryRows: List<EntryRow>
  )

  /**
   * total is read from the server as its own field and is not computed from images.
   */
  data class OnGallery(
    val contentBlockType: ContentBlockType,
    val id: String,
    val gallery: Gallery,
    val images: List<Image>,
    val title: String?,
    val total: Int
  )

  data class OnSingleTeaser(
    val contentBlockType: ContentBlockType,
    val id: String,
    val title: String?,
    val teaser: Teaser
  )

  data class OnTwitter(
    val contentBlockType: ContentBlockType,
    val embedUrl: String,
    val id: String
  )

  data class OnContactProfile(
    val id: String,
    val contentBlockType: ContentBlockType,
    val contacts: List<Contact>
  )

  data class OnVideo(
    val contentBlockType: ContentBlockType,
    val id: String,
    val video: Video
  )

  data class OnYouTube(
    val id: String,
    val contentBlockType: ContentBlockType,
    val embedUrl: String
  )

  /**
   * TitleRow and EntryRow have the same shape and both carry a non-null ArenaFactBoxTableRow.
   */
  data class TitleRow(
    val __typename: String,
    val arenaFactBoxTableRow: ArenaFactBoxTableRow
  )

  data class EntryRow(
    val __typename: String,
    val arenaFactBoxTableRow: ArenaFactBoxTableRow
  )

  data class Gallery(
    val __typename: String,
    val arenaLink: ArenaLink
  )

  /**
   * Holds one entry of a gallery's images list; the picture data itself sits in image.
   */
  data class Image(
    val description: String?,
    val id: String,
    val image: Image1
  )

  /**
   * Unlike the hero fragment, imagePresetFragment is non-null here, so a gallery image always has
   * its preset data.
   */
  data class Image1(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment
  )

  data class Teaser(
    val __typename: String,
    val arenaTeaser: ArenaTeaser
  )

  /**
   * The inner video field is written with its full package name because this nested class is also
   * called Video.
   */
  data class Video(
    val __typename: String,
    val video: de.dradatec.miasanmia.arenaapp.fragment.Video
  )

  /**
   * name and position are required, while phone, email and image may each be null.
   */
  data class Contact(
    val name: String,
    val phone: String?,
    val email: String?,
    val position: String,
    val image: Image2?
  )

  data class Image2(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "32ad1d6aa0063c6a63142a861c9ff407b4694d04f46814c4969267692b66b404"

    // In the raw string, ${'$'} produces a literal dollar sign, so $channelId and $id reach the
    // server as GraphQL variables rather than being treated as Kotlin templates. The text also
    // includes every fragment the query spreads, including nested ones such as TeamEmblemsFragment
    // and ArenaFactBoxTableEntry.
    val OPERATION_DOCUMENT: String
      get() =
          """query ArticleArena(${'$'}channelId: String!, ${'$'}id: ID!) { article(channelId: ${'$'}channelId, id: ${'$'}id) { id channelId locale pageType pageTitle publicationDate lastModificationDate subtitle path hero { fragment { __typename ...ImagePresetFragment } heroType } contentBlocks { __typename ...ContentAccordion ... on Facebook { contentBlockType id embedUrl } ... on FactBoxTable { contentBlockType id title titleRow { __typename ...ArenaFactBoxTableRow } entryRows { __typename ...ArenaFactBoxTableRow } } ... on Gallery { contentBlockType id gallery { __typename ...ArenaLink } images { description id image { __typename ...ImagePresetFragment } } title total } ...ContentImage ...ContentText ... on SingleTeaser { contentBlockType id title teaser { __typename ...ArenaTeaser } } ... on Twitter { contentBlockType embedUrl id } ... on ContactProfile { id contentBlockType contacts { name phone email position image { __typename ...ImagePresetFragment } } } ... on Video { contentBlockType id video { __typename ...Video } } ... on YouTube { id contentBlockType embedUrl } } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment ContentText on MarkdownText { contentBlockType id contentHtml { html } }  fragment ContentAccordion on Accordion { contentBlockType id title entries { title iconKey content { __typename ... on Image { contentBlockType id image { __typename ...ImagePresetFragment } title } ...ContentText } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaFactBoxTableEntry on FactBoxTableEntry { id content { __typename ... on Content { content } ...ArenaLink } }  fragment ArenaFactBoxTableRow on FactBoxTableRow { id entries { __typename ...ArenaFactBoxTableEntry } }  fragment ContentImage on Image { id contentBlockType title image { __typename ...ImagePresetFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment ArenaTeaser on Teaser { channelId id markers adMarker teamEmblems { __typename ...TeamEmblemsFragment } publicationDate tag teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }  fragment Video on VideoFragment { id kalturaId duration link { __typename ...ArenaLink } posterImage { __typename ...ImagePresetFragment } tags { key name channelId } videoType title subtitle caption publicationDate }"""

    // Matches the operation name ArticleArena declared at the start of the document text.
    const val OPERATION_NAME: String = "ArticleArena"
  }
}
