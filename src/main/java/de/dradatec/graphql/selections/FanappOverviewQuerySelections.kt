/*
 * Describes the selection tree of the overview query: one possibly null overview page fetched by
 * channel and content id. The page carries its path, a social sharing flag, an optional stage and
 * a list of content blocks. Stage and the blocks are abstract types, so each is read through a
 * shared fragment. That fragment's fields apply only when the returned __typename is one of the
 * concrete types listed beside it.
 */
package de.dradatec.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fcbtv.fragment.selections.FanappStageFragmentSelections
import de.dradatec.graphql.fragment.selections.FanappOverviewContentBlockFragmentSelections
import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.OverviewPage
import de.dradatec.graphql.type.OverviewPageContentBlocks
import de.dradatec.graphql.type.Stage

public object FanappOverviewQuerySelections {
  /**
   * The Stage fragment applies only to HeroStage, VideoStage and ImageStage; a stage of any other
   * type keeps just its __typename.
   */
  private val __stage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Stage",
      possibleTypes = listOf("HeroStage", "VideoStage", "ImageStage")
    ).selections(
      selections = FanappStageFragmentSelections.__root
    ).build()
  )

  /**
   * possibleTypes lists every concrete ContentBlock type this fragment accepts. A block whose
   * __typename is missing from the list gets none of the fragment's fields, so a block type added
   * on the server needs an entry here before its fields are read.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentBlock",
      possibleTypes = listOf("Accordion", "Achievements", "AdSpace", "AppSponsorBanner", "Calendar",
          "ContactProfile", "ContentBlockGroup", "Downloads", "Eventticker", "DradaTecTV", "Facebook",
          "FactBoxTable", "FeaturedHero", "FeaturedNews", "Form", "Gallery", "Giphy", "Hero",
          "History", "Image", "InfoCards", "Instagram", "LinkedIn", "Liveticker", "MarkdownText",
          "MatchCenterStripe", "MatchFacts", "MemberShowcase", "MissionStatement", "News",
          "Newsletter", "OpeningHours", "PromotionTeaserCollection", "Quote", "Roomfinder",
          "Scriptlet", "ShopCarousel", "Shortcuts", "SingleTeaser", "SocialTagboard",
          "SponsorBanner", "Sweepstake", "TagCollection", "TeaserCollection", "TeaserStage",
          "TextMediaBlock", "ThemeSlider", "Twitter", "Video", "Webcam", "Webradio", "Welcome",
          "YouTube")
    ).selections(
      selections = FanappOverviewContentBlockFragmentSelections.__root
    ).build()
  )

  private val __overview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "socialSharing",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stage",
      type = Stage.type
    ).selections(
      selections = __stage
    ).build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = OverviewPageContentBlocks.type.notNull().list().notNull()
    ).selections(
      selections = __contentBlocks
    ).build()
  )

  /**
   * The GraphQL argument id takes its value from the variable contentId, not from a variable named
   * id, so renaming either side breaks the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overview",
      type = OverviewPage.type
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
    ).selections(
      selections = __overview
    ).build()
  )
}
