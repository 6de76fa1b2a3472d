/*
 * Describes the full field tree requested by the article query: an article looked up by channel
 * and content ID, with scalar metadata, an optional hero and a list of content blocks. Each
 * polymorphic field first reads __typename and then applies type-conditioned fragments whose
 * fields come from shared fragment selection objects. Private lists nest bottom-up: leaf lists
 * such as onImage feed contentBlocks and hero, those feed article, and article feeds __root. The
 * variables named in __root are the two written by FanappArticleQuery_VariablesAdapter.
 */
package de.dradatec.graphql.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappAccordionFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappAppSponsorBannerFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappContactProfileFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappContentBlockGroupFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappContentImageSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappEventtickerFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappFacebookFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappFactBoxFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappGalleryFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappGiphyFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappHistoryFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappImagePresetFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappInstagramFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappMarkdownTextFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappMatchFactsFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappQuoteFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappScriptletFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappSingleTeaserFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappSweepstakeFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappTeamEmblemsFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappTwitterFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappVideoContentBlockFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappVideoDataFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappYoutubeFragmentSelections
import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.Article
import de.dradatec.graphql.type.ArticleContentBlocks
import de.dradatec.graphql.type.DateTime
import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Hero
import de.dradatec.graphql.type.HeroFragment
import de.dradatec.graphql.type.TeamEmblems

/**
 * Only __root is public, and every other list is a building block referenced by a later property.
 * Moving one below the property that uses it would leave that property holding null during object
 * initialization.
 */
public object FanappArticleQuerySelections {
  /**
   * Selections applied to a hero fragment that is an ImageFragment: __typename plus the shared
   * image-preset fields.
   */
  private val onImageFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  /**
   * The VideoFragment counterpart of onImageFragment, which pulls in the shared video data fields
   * for video heroes.
   */
  private val onVideoFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(FanappVideoDataFragmentSelections.__root).build()
  )

  /**
   * Selections for hero.fragment, where the object's __typename picks at most one branch. An
   * ImageFragment gets preset fields, a VideoFragment gets video data, and any other type returns
   * only __typename. Each branch wraps a list that again reads __typename and repeats the same
   * condition.
   */
  private val fragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(onImageFragment).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(onVideoFragment).build()
  )

  /**
   * Per-emblem selections, where the TeamEmblems fragment fields are added only when the item's
   * __typename is TeamEmblems.
   */
  private val teamEmblems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeamEmblems",
      possibleTypes = listOf("TeamEmblems")
    ).selections(FanappTeamEmblemsFragmentSelections.__root).build()
  )

  /**
   * fragment is required (HeroFragment!), while teamEmblems is [TeamEmblems]!, a required list
   * whose individual items may be null.
   */
  private val hero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fragment",
      type = HeroFragment.type.notNull()
    ).selections(fragment).build(),
    CompiledField.Builder(
      name = "teamEmblems",
      type = TeamEmblems.type.list().notNull()
    ).selections(teamEmblems).build()
  )

  /**
   * Branch list for Accordion blocks. Its fields come from FanappAccordionFragmentSelections,
   * whose entries nest their own MarkdownText and Image content branches.
   */
  private val onAccordion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).selections(FanappAccordionFragmentSelections.__root).build()
  )

  /**
   * Branch list for Facebook blocks: __typename again, then the FanappFacebookFragmentSelections
   * fields, applied only when the block's __typename equals Facebook exactly.
   */
  private val onFacebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Facebook",
      possibleTypes = listOf("Facebook")
    ).selections(FanappFacebookFragmentSelections.__root).build()
  )

  /**
   * Branch list for Instagram blocks, adding FanappInstagramFragmentSelections. possibleTypes
   * holds only Instagram, so no other type can match this fragment.
   */
  private val onInstagram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Instagram",
      possibleTypes = listOf("Instagram")
    ).selections(FanappInstagramFragmentSelections.__root).build()
  )

  /**
   * Branch list for YouTube blocks with FanappYoutubeFragmentSelections. The type condition string
   * must match __typename exactly as YouTube, regardless of how the Kotlin object name is spelled.
   */
  private val onYouTube: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "YouTube",
      possibleTypes = listOf("YouTube")
    ).selections(FanappYoutubeFragmentSelections.__root).build()
  )

  /**
   * Branch list for Giphy blocks, where FanappGiphyFragmentSelections fields are included only
   * under a matching __typename of Giphy.
   */
  private val onGiphy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Giphy",
      possibleTypes = listOf("Giphy")
    ).selections(FanappGiphyFragmentSelections.__root).build()
  )

  /**
   * Branch list for Twitter blocks, pulling in FanappTwitterFragmentSelections after the repeated
   * __typename field.
   */
  private val onTwitter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Twitter",
      possibleTypes = listOf("Twitter")
    ).selections(FanappTwitterFragmentSelections.__root).build()
  )

  /**
   * Branch list for FactBoxTable blocks. The shared object is named
   * FanappFactBoxFragmentSelections, but the condition matched is the full type name FactBoxTable.
   */
  private val onFactBoxTable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTable",
      possibleTypes = listOf("FactBoxTable")
    ).selections(FanappFactBoxFragmentSelections.__root).build()
  )

  /**
   * Branch list for Quote blocks using FanappQuoteFragmentSelections. A block typed Quote receives
   * these fields and nothing from the other branches.
   */
  private val onQuote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Quote",
      possibleTypes = listOf("Quote")
    ).selections(FanappQuoteFragmentSelections.__root).build()
  )

  /**
   * Branch list for Gallery blocks, adding the FanappGalleryFragmentSelections fields under the
   * Gallery type condition.
   */
  private val onGallery: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Gallery",
      possibleTypes = listOf("Gallery")
    ).selections(FanappGalleryFragmentSelections.__root).build()
  )

  /**
   * Branch list for MarkdownText blocks. The same FanappMarkdownTextFragmentSelections root is
   * also used inside accordion entries, so changing it affects both places.
   */
  private val onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(FanappMarkdownTextFragmentSelections.__root).build()
  )

  /**
   * Branch list for content-block Image objects, using FanappContentImageSelections, which
   * accordion entries also use. It is distinct from onImageFragment, which targets ImageFragment
   * heroes with preset fields.
   */
  private val onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(FanappContentImageSelections.__root).build()
  )

  /**
   * Branch list for SingleTeaser blocks, selecting FanappSingleTeaserFragmentSelections when
   * __typename is SingleTeaser.
   */
  private val onSingleTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleTeaser",
      possibleTypes = listOf("SingleTeaser")
    ).selections(FanappSingleTeaserFragmentSelections.__root).build()
  )

  /**
   * Branch list for ContactProfile blocks, taking its fields from
   * FanappContactProfileFragmentSelections.
   */
  private val onContactProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContactProfile",
      possibleTypes = listOf("ContactProfile")
    ).selections(FanappContactProfileFragmentSelections.__root).build()
  )

  /**
   * Branch list for MatchFacts blocks, applying FanappMatchFactsFragmentSelections only for that
   * exact type name.
   */
  private val onMatchFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchFacts",
      possibleTypes = listOf("MatchFacts")
    ).selections(FanappMatchFactsFragmentSelections.__root).build()
  )

  /**
   * Branch list for Eventticker blocks with FanappEventtickerFragmentSelections. The condition
   * string Eventticker must match __typename character for character, including case.
   */
  private val onEventticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Eventticker",
      possibleTypes = listOf("Eventticker")
    ).selections(FanappEventtickerFragmentSelections.__root).build()
  )

  /**
   * Branch list for AppSponsorBanner blocks, adding the FanappAppSponsorBannerFragmentSelections
   * fields after __typename.
   */
  private val onAppSponsorBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppSponsorBanner",
      possibleTypes = listOf("AppSponsorBanner")
    ).selections(FanappAppSponsorBannerFragmentSelections.__root).build()
  )

  /**
   * Branch list for Video content blocks. It uses FanappVideoContentBlockFragmentSelections, not
   * the FanappVideoDataFragmentSelections that onVideoFragment applies to hero videos.
   */
  private val onVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(FanappVideoContentBlockFragmentSelections.__root).build()
  )

  /**
   * Branch list for Sweepstake blocks, including FanappSweepstakeFragmentSelections under the
   * Sweepstake condition.
   */
  private val onSweepstake: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Sweepstake",
      possibleTypes = listOf("Sweepstake")
    ).selections(FanappSweepstakeFragmentSelections.__root).build()
  )

  /**
   * Branch list for Scriptlet blocks, selecting the FanappScriptletFragmentSelections fields.
   */
  private val onScriptlet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Scriptlet",
      possibleTypes = listOf("Scriptlet")
    ).selections(FanappScriptletFragmentSelections.__root).build()
  )

  /**
   * Branch list for History blocks, selecting the FanappHistoryFragmentSelections fields when
   * __typename is History.
   */
  private val onHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "History",
      possibleTypes = listOf("History")
    ).selections(FanappHistoryFragmentSelections.__root).build()
  )

  /**
   * Branch list for ContentBlockGroup blocks, selecting FanappContentBlockGroupFragmentSelections.
   * It is the last list that contentBlocks references.
   */
  private val onContentBlockGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentBlockGroup",
      possibleTypes = listOf("ContentBlockGroup")
    ).selections(FanappContentBlockGroupFragmentSelections.__root).build()
  )

  /**
   * Selections for each content block. After __typename, one inline fragment per block type
   * follows, in the same order as the branch lists above, and the block's __typename selects the
   * branch. For example, a block with __typename "Quote" gets FanappQuoteFragmentSelections fields
   * through onQuote. A block of an unlisted type gets only __typename. Adding a block type needs a
   * new branch list declared above this one and a matching entry here.
   */
  private val contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).selections(onAccordion).build(),
    CompiledFragment.Builder(
      typeCondition = "Facebook",
      possibleTypes = listOf("Facebook")
    ).selections(onFacebook).build(),
    CompiledFragment.Builder(
      typeCondition = "Instagram",
      possibleTypes = listOf("Instagram")
    ).selections(onInstagram).build(),
    CompiledFragment.Builder(
      typeCondition = "YouTube",
      possibleTypes = listOf("YouTube")
    ).selections(onYouTube).build(),
    CompiledFragment.Builder(
      typeCondition = "Giphy",
      possibleTypes = listOf("Giphy")
    ).selections(onGiphy).build(),
    CompiledFragment.Builder(
      typeCondition = "Twitter",
      possibleTypes = listOf("Twitter")
    ).selections(onTwitter).build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTable",
      possibleTypes = listOf("FactBoxTable")
    ).selections(onFactBoxTable).build(),
    CompiledFragment.Builder(
      typeCondition = "Quote",
      possibleTypes = listOf("Quote")
    ).selections(onQuote).build(),
    CompiledFragment.Builder(
      typeCondition = "Gallery",
      possibleTypes = listOf("Gallery")
    ).selections(onGallery).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(onMarkdownText).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(onImage).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleTeaser",
      possibleTypes = listOf("SingleTeaser")
    ).selections(onSingleTeaser).build(),
    CompiledFragment.Builder(
      typeCondition = "ContactProfile",
      possibleTypes = listOf("ContactProfile")
    ).selections(onContactProfile).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchFacts",
      possibleTypes = listOf("MatchFacts")
    ).selections(onMatchFacts).build(),
    CompiledFragment.Builder(
      typeCondition = "Eventticker",
      possibleTypes = listOf("Eventticker")
    ).selections(onEventticker).build(),
    CompiledFragment.Builder(
      typeCondition = "AppSponsorBanner",
      possibleTypes = listOf("AppSponsorBanner")
    ).selections(onAppSponsorBanner).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(onVideo).build(),
    CompiledFragment.Builder(
      typeCondition = "Sweepstake",
      possibleTypes = listOf("Sweepstake")
    ).selections(onSweepstake).build(),
    CompiledFragment.Builder(
      typeCondition = "Scriptlet",
      possibleTypes = listOf("Scriptlet")
    ).selections(onScriptlet).build(),
    CompiledFragment.Builder(
      typeCondition = "History",
      possibleTypes = listOf("History")
    ).selections(onHistory).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentBlockGroup",
      possibleTypes = listOf("ContentBlockGroup")
    ).selections(onContentBlockGroup).build()
  )

  /**
   * Fields of the article itself. Required: id (ID!), channelId, channelPath, path, socialSharing
   * (Boolean!) and pageTitle. Optional: author, shortUrl, subtitle, publicationDate (DateTime),
   * adMarker and hero. contentBlocks is [ArticleContentBlocks]!, so the list is always present but
   * its items may be null.
   */
  private val article: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type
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
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "socialSharing",
      type = GraphQLBoolean.type.notNull()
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
      name = "author",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build(),
    CompiledField.Builder(
      name = "hero",
      type = Hero.type
    ).selections(hero).build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = ArticleContentBlocks.type.list().notNull()
    ).selections(contentBlocks).build()
  )

  /**
   * Root selection with a single article field. That field is nullable, so the response may hold
   * null for it. Its arguments bind channelId to the channelId variable and id to the contentId
   * variable, which are the two names FanappArticleQuery_VariablesAdapter writes. A variable
   * renamed here therefore has to be renamed in that adapter as well.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "article",
      type = Article.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("contentId")
        ).build()
      )
    ).selections(article).build()
  )
}
