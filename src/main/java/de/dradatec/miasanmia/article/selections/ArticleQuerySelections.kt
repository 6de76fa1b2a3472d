/*
 * Describes, as a tree of Apollo CompiledSelection lists, which fields one article query reads.
 * The public root field takes the channelId and id variables and selects article metadata,
 * breadcrumbs, an optional hero and a list of polymorphic content blocks. Each private list holds
 * the sub-selection for one field or for one type-conditioned branch. Parents refer to their
 * children by reference, so __root reaches every list through __article. Kotlin runs an object's
 * property initializers in declaration order, so each list must be declared above every list that
 * uses it.
 */
package de.dradatec.miasanmia.article.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.article.fragment.selections.ArenaBannerSelections
import de.dradatec.miasanmia.article.fragment.selections.ArenaFactBoxTableRowSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentAccordionSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentImageSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentTextSelections
import de.dradatec.miasanmia.article.fragment.selections.IBreadcrumbSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.HistoryFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TeamEmblemsFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.VFragSelections
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.Article
import de.dradatec.miasanmia.type.ArticleContentBlocks
import de.dradatec.miasanmia.type.Banner
import de.dradatec.miasanmia.type.BreadcrumbEntry
import de.dradatec.miasanmia.type.ContactProfileEntry
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.FactBoxTableRow
import de.dradatec.miasanmia.type.GalleryImage
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Hero
import de.dradatec.miasanmia.type.HeroFragment
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.MatchFactsCards
import de.dradatec.miasanmia.type.MatchFactsGoals
import de.dradatec.miasanmia.type.MatchFactsTeam
import de.dradatec.miasanmia.type.TeamEmblems
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.Url
import de.dradatec.miasanmia.type.VideoFragment
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaLinkSelections
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeaserSelections

/**
 * Holds no mutable state: every property is a val assigned once when the object is initialized,
 * and each value is a read-only list, so one instance serves every execution of the query.
 */
@StabilityInferred(parameters = 0)
public object ArticleQuerySelections {
  /**
   * __typename is selected next to the BreadcrumbEntry branch so that each entry's runtime type
   * can be matched against that branch's possibleTypes before the IBreadcrumbSelections fields are
   * read. An entry with any other typename yields only __typename.
   */
  private val __breadcrumb: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BreadcrumbEntry",
      possibleTypes = listOf("BreadcrumbEntry")
    ).selections(
      selections = IBreadcrumbSelections.__root
    ).build()
  )

  /**
   * Sub-selection of hero.fragment, which can hold one of two runtime types, told apart by
   * __typename. For example, typename "VideoFragment" matches only the second branch, so the
   * VFragSelections fields are read and the image preset fields are not. A typename that matches
   * neither branch yields only __typename.
   */
  private val __fragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(
      selections = VFragSelections.__root
    ).build()
  )

  /**
   * Applied to each item of hero.teamEmblems; an item's TeamEmblemsFragmentSelections fields are
   * read only when its __typename is TeamEmblems.
   */
  private val __teamEmblems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeamEmblems",
      possibleTypes = listOf("TeamEmblems")
    ).selections(
      selections = TeamEmblemsFragmentSelections.__root
    ).build()
  )

  /**
   * Both children are declared non-null. teamEmblems is a non-null list of non-null items
   * (notNull().list().notNull()), so an empty list fits that type but a null list or a null
   * element does not. The hero field itself is nullable in __article, so an article without a hero
   * carries null there and never reaches this list.
   */
  private val __hero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fragment",
      type = HeroFragment.type.notNull()
    ).selections(
      selections = __fragment
    ).build(),
    CompiledField.Builder(
      name = "teamEmblems",
      type = TeamEmblems.type.notNull().list().notNull()
    ).selections(
      selections = __teamEmblems
    ).build()
  )

  /**
   * Nests the named Accordion fragment inside the inline Accordion branch of __contentBlocks.
   * __typename is selected again at this level because the nested fragment's type condition is
   * checked on its own.
   */
  private val __onAccordion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).selections(
      selections = ContentAccordionSelections.__root
    ).build()
  )

  /**
   * The Facebook, Instagram, YouTube, Giphy and Twitter branches each select only embedUrl. The
   * Embeddable branch in __contentBlocks selects the same field for those same types, so for a
   * Facebook block both branches apply and embedUrl is read once as a merged field.
   */
  private val __onFacebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onInstagram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onYouTube: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onGiphy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Embeddable's possibleTypes lists six concrete typenames, not its own name. LinkedIn has no
   * branch of its own in __contentBlocks, so this list is the only way a LinkedIn block gets
   * embedUrl. Without it, such a block would carry only __typename.
   */
  private val __onEmbeddable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * titleRow and entryRows use two separate lists with the same content, so editing one changes
   * the selection of its own field only.
   */
  private val __titleRow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTableRow",
      possibleTypes = listOf("FactBoxTableRow")
    ).selections(
      selections = ArenaFactBoxTableRowSelections.__root
    ).build()
  )

  private val __entryRows: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTableRow",
      possibleTypes = listOf("FactBoxTableRow")
    ).selections(
      selections = ArenaFactBoxTableRowSelections.__root
    ).build()
  )

  /**
   * A fact box needs exactly one titleRow and a non-null list of non-null entryRows, so a table
   * with zero entry rows is an empty list, not null. The title is the only nullable child.
   */
  private val __onFactBoxTable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "titleRow",
      type = FactBoxTableRow.type.notNull()
    ).selections(
      selections = __titleRow
    ).build(),
    CompiledField.Builder(
      name = "entryRows",
      type = FactBoxTableRow.type.notNull().list().notNull()
    ).selections(
      selections = __entryRows
    ).build()
  )

  /**
   * The source and the quote text are required; the title may be null.
   */
  private val __onQuote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quote",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Used by each gallery item's image, which __images declares non-null; __image1 has the same
   * content but serves the nullable contact image.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each element of gallery.images: an optional caption plus a required image whose
   * preset fields are read only when its __typename is ImageFragment.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
    ).selections(
      selections = __image
    ).build()
  )

  /**
   * A gallery needs an id and a non-null list of non-null items; as with fact-box rows, zero
   * images is an empty list.
   */
  private val __onGallery: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = GalleryImage.type.notNull().list().notNull()
    ).selections(
      selections = __images
    ).build()
  )

  /**
   * The teaser's ArenaTeaserSelections fields are read only when the object's __typename is
   * Teaser.
   */
  private val __teaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = ArenaTeaserSelections.__root
    ).build()
  )

  /**
   * A single-teaser block has an optional title and exactly one required teaser object.
   */
  private val __onSingleTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teaser",
      type = Teaser.type.notNull()
    ).selections(
      selections = __teaser
    ).build()
  )

  /**
   * Twitter is also listed in Embeddable's possibleTypes, so a Twitter block receives embedUrl
   * from both branches, merged into one value.
   */
  private val __onTwitter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __image1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each contact: name and position are required, while phone, email and image may be
   * null. When image is null, __image1 is not applied to it.
   */
  private val __contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type
    ).selections(
      selections = __image1
    ).build()
  )

  /**
   * contacts is a non-null list of non-null ContactProfileEntry objects; a profile with no
   * contacts is an empty list.
   */
  private val __onContactProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contacts",
      type = ContactProfileEntry.type.notNull().list().notNull()
    ).selections(
      selections = __contacts
    ).build()
  )

  /**
   * homeTeam and awayTeam use two separate lists with the same content: the team name and lineup
   * are required strings, and substitutions may be null.
   */
  private val __homeTeam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "substitutions",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lineup",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __awayTeam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "substitutions",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lineup",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both score strings are nullable, and the goals object itself is nullable in __onMatchFacts, so
   * a match without a shootout can leave penaltyShootout null while match is set.
   */
  private val __goals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "penaltyShootout",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The liveticker link's ArenaLinkSelections fields are read only when its __typename is Link;
   * the liveticker field itself may be null.
   */
  private val __liveticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = ArenaLinkSelections.__root
    ).build()
  )

  /**
   * The red, yellow and yellow-red card values are all nullable strings.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redCards",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yellowCards",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yellowRedCards",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only homeTeam and awayTeam are required. Every other child, including the goals, liveticker
   * and cards objects, may be null, so a match-facts block with only team data still fits these
   * types.
   */
  private val __onMatchFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attendance",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "referee",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeTeam",
      type = MatchFactsTeam.type.notNull()
    ).selections(
      selections = __homeTeam
    ).build(),
    CompiledField.Builder(
      name = "awayTeam",
      type = MatchFactsTeam.type.notNull()
    ).selections(
      selections = __awayTeam
    ).build(),
    CompiledField.Builder(
      name = "goals",
      type = MatchFactsGoals.type
    ).selections(
      selections = __goals
    ).build(),
    CompiledField.Builder(
      name = "liveticker",
      type = Link.type
    ).selections(
      selections = __liveticker
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = MatchFactsCards.type
    ).selections(
      selections = __cards
    ).build(),
    CompiledField.Builder(
      name = "specialOccurrences",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The embed URL uses the Url scalar and the ticker id uses GraphQLID; both are required, while
   * title and introduction may be null.
   */
  private val __onEventticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "eventtickerEmbedUrl",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "eventtickerId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "introduction",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The banner's ArenaBannerSelections fields are read only when its __typename is Banner.
   */
  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Banner",
      possibleTypes = listOf("Banner")
    ).selections(
      selections = ArenaBannerSelections.__root
    ).build()
  )

  /**
   * Besides its id, a sponsor-banner block also reads its ContentBlockType enum value and one
   * required banner object.
   */
  private val __onAppSponsorBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentBlockType",
      type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "banner",
      type = Banner.type.notNull()
    ).selections(
      selections = __banner
    ).build()
  )

  /**
   * The video's VFragSelections fields are read only when its __typename is VideoFragment.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(
      selections = VFragSelections.__root
    ).build()
  )

  /**
   * A video block needs an id and a video object; the title may be null.
   */
  private val __onVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "video",
      type = VideoFragment.type.notNull()
    ).selections(
      selections = __video
    ).build()
  )

  /**
   * All five sweepstake fields, including the locale, the service code and the service script, are
   * declared non-null.
   */
  private val __onSweepstake: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentBlockType",
      type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "serviceCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "serviceScript",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A scriptlet block needs its id, content and ContentBlockType; only the title may be null.
   */
  private val __onScriptlet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentBlockType",
      type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Nests the named History fragment inside the inline History branch, checked again through the
   * __typename selected at this level.
   */
  private val __onHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "History",
      possibleTypes = listOf("History")
    ).selections(
      selections = HistoryFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each element of article.contentBlocks. The branch that is read depends on the
   * element's __typename: a "Quote" element matches only the Quote branch and reads title, source
   * and quote. A "LinkedIn" element matches only Embeddable and reads embedUrl. A "Facebook"
   * element matches both Facebook and Embeddable, and their fields merge. An element whose
   * typename appears in no possibleTypes list keeps only __typename. The Image and MarkdownText
   * branches point straight at shared fragment lists instead of a local one. Adding a new block
   * type needs a new branch here; otherwise its fields are never requested.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).selections(
      selections = __onAccordion
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Facebook",
      possibleTypes = listOf("Facebook")
    ).selections(
      selections = __onFacebook
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Instagram",
      possibleTypes = listOf("Instagram")
    ).selections(
      selections = __onInstagram
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "YouTube",
      possibleTypes = listOf("YouTube")
    ).selections(
      selections = __onYouTube
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Giphy",
      possibleTypes = listOf("Giphy")
    ).selections(
      selections = __onGiphy
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Embeddable",
      possibleTypes = listOf("Facebook", "Giphy", "Instagram", "LinkedIn", "Twitter", "YouTube")
    ).selections(
      selections = __onEmbeddable
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTable",
      possibleTypes = listOf("FactBoxTable")
    ).selections(
      selections = __onFactBoxTable
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Quote",
      possibleTypes = listOf("Quote")
    ).selections(
      selections = __onQuote
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Gallery",
      possibleTypes = listOf("Gallery")
    ).selections(
      selections = __onGallery
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ContentImageSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = ContentTextSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleTeaser",
      possibleTypes = listOf("SingleTeaser")
    ).selections(
      selections = __onSingleTeaser
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Twitter",
      possibleTypes = listOf("Twitter")
    ).selections(
      selections = __onTwitter
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContactProfile",
      possibleTypes = listOf("ContactProfile")
    ).selections(
      selections = __onContactProfile
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchFacts",
      possibleTypes = listOf("MatchFacts")
    ).selections(
      selections = __onMatchFacts
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Eventticker",
      possibleTypes = listOf("Eventticker")
    ).selections(
      selections = __onEventticker
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppSponsorBanner",
      possibleTypes = listOf("AppSponsorBanner")
    ).selections(
      selections = __onAppSponsorBanner
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = __onVideo
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Sweepstake",
      possibleTypes = listOf("Sweepstake")
    ).selections(
      selections = __onSweepstake
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Scriptlet",
      possibleTypes = listOf("Scriptlet")
    ).selections(
      selections = __onScriptlet
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "History",
      possibleTypes = listOf("History")
    ).selections(
      selections = __onHistory
    ).build()
  )

  /**
   * Required scalars are id, pageTitle, path, channelId and channelPath; author, subtitle,
   * adMarker, publicationDate and shortUrl may be null. breadcrumb and contentBlocks are non-null
   * lists of non-null items, so an article without breadcrumbs or blocks has empty lists, while
   * hero may be null.
   */
  private val __article: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelPath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "breadcrumb",
      type = BreadcrumbEntry.type.notNull().list().notNull()
    ).selections(
      selections = __breadcrumb
    ).build(),
    CompiledField.Builder(
      name = "hero",
      type = Hero.type
    ).selections(
      selections = __hero
    ).build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = ArticleContentBlocks.type.notNull().list().notNull()
    ).selections(
      selections = __contentBlocks
    ).build()
  )

  /**
   * The only public entry point. The article field's channelId and id arguments are bound to
   * operation variables of the same names, so their values come from the variables of each
   * execution. Apollo's normalized cache keys a field by its arguments, so two different ids are
   * stored as separate entries. article is nullable, so a null article in the response fits the
   * declared type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "article",
      type = Article.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __article
    ).build()
  )
}
