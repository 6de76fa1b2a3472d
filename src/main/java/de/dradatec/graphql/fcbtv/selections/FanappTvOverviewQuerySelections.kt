/*
 * Describes the selection tree of the overview-page query: one root field, overview, identified by
 * a channel and a content id, under which a stage and a list of content blocks are selected. The
 * stage and content-block selections match the main-page query, so both pages are read through the
 * same shared fragments; only the root field, its arguments and the content-block list type
 * differ. Lists are initialised in declaration order, so each one stays below those it uses.
 */
package de.dradatec.graphql.fcbtv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fcbtv.fragment.selections.FanappStageFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappContentBlockFragmentSelections
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.OverviewPage
import de.dradatec.graphql.type.OverviewPageContentBlocks
import de.dradatec.graphql.type.Stage

public object FanappTvOverviewQuerySelections {
  /**
   * Accepts HeroStage, VideoStage and ImageStage, the same three types as in the main-page query;
   * any other stage typename yields only __typename.
   */
  private val __stage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Stage",
          possibleTypes = listOf("HeroStage", "VideoStage", "ImageStage")
      )
      .selections(
          selections = FanappStageFragmentSelections.__root
      )
      .build()
  )

  /**
   * Typenames missing from this list do not match the ContentBlock condition, so such blocks are
   * read with __typename alone.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ContentBlock",
          possibleTypes = listOf("Accordion", "Achievements", "AdSpace", "AppSponsorBanner",
              "Calendar", "ContactProfile", "ContentBlockGroup", "Downloads", "Eventticker",
              "DradaTecTV", "Facebook", "FactBoxTable", "FeaturedHero", "FeaturedNews", "Form",
              "Gallery", "Giphy", "Hero", "History", "Image", "InfoCards", "Instagram", "LinkedIn",
              "Liveticker", "MarkdownText", "MatchCenterStripe", "MatchFacts", "MemberShowcase",
              "MissionStatement", "News", "Newsletter", "OpeningHours", "PromotionTeaserCollection",
              "Quote", "Roomfinder", "Scriptlet", "ShopCarousel", "Shortcuts", "SingleTeaser",
              "SocialTagboard", "SponsorBanner", "Sweepstake", "TagCollection", "TeaserCollection",
              "TeaserStage", "TextMediaBlock", "ThemeSlider", "Twitter", "Video", "Webcam",
              "Webradio", "Welcome", "YouTube")
      )
      .selections(
          selections = FanappContentBlockFragmentSelections.__root
      )
      .build()
  )

  /**
   * Same shape as the main page: stage may be null, contentBlocks must be a non-null list of
   * non-null entries typed as OverviewPageContentBlocks.
   */
  private val __overview: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "stage",
          type = Stage.type
      )
      .selections(
          selections = __stage
      )
      .build(),
      CompiledField.Builder(
          name = "contentBlocks",
          type = OverviewPageContentBlocks.type.notNull().list().notNull()
      )
      .selections(
          selections = __contentBlocks
      )
      .build()
  )

  /**
   * The argument names differ from the variable names: id is bound to the variable contentId. For
   * example, running the query with channelId "a" and contentId "b" sends overview(channelId: "a",
   * id: "b"), so renaming either variable requires changing its binding here.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "overview",
          type = OverviewPage.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
        CompiledArgument.Builder("id", CompiledVariable("contentId")).build()
      ))
      .selections(
          selections = __overview
      )
      .build()
  )
}
