/*
 * Describes the selection tree of the main-page query: one root field, main, that takes a channel
 * argument and under which a stage and a list of content blocks are selected. Both children
 * request __typename next to a fragment whose possibleTypes name the concrete types allowed to
 * fill it, while the actual fields come from the shared stage and content-block fragment
 * selections. Lists are initialised in declaration order, so each one stays below those it uses.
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
import de.dradatec.graphql.type.MainPage
import de.dradatec.graphql.type.MainPageContentBlocks
import de.dradatec.graphql.type.Stage

public object FanappTvMainQuerySelections {
  /**
   * The Stage condition lists exactly the three types that the stage fragment branches on; a stage
   * whose __typename is not among them does not match, so only __typename is read for it.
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
   * A block is read through the shared content-block selections only when its __typename is in
   * this list; any other typename keeps just __typename.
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
   * stage is nullable, so a main page without a stage still fits this shape, whereas contentBlocks
   * must be a non-null list with no null entries.
   */
  private val __main: List<CompiledSelection> = listOf(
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
          type = MainPageContentBlocks.type.notNull().list().notNull()
      )
      .selections(
          selections = __contentBlocks
      )
      .build()
  )

  /**
   * channelId is not a literal value: it is bound to the operation variable of the same name, so
   * it is filled in from the query's variables when the request runs.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "main",
          type = MainPage.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build()
      ))
      .selections(
          selections = __main
      )
      .build()
  )
}
