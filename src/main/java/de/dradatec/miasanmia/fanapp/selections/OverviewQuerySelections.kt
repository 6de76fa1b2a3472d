/*
 * Gives the fields read by the overview-page query: the nullable overview field, chosen by channel
 * and content id, with its path, its socialSharing flag, an optional stage and a non-null list of
 * content blocks. The details of the stage and of each block come from
 * StageFragmentSelections.__root and OverviewContentBlockFragmentSelections.__root. Each is gated
 * by a fragment whose possibleTypes name the concrete types that qualify, with __typename
 * requested beside it. Children precede parents in the object because its properties are
 * initialized in declaration order.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.OverviewContentBlockFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.StageFragmentSelections
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.OverviewPage
import de.dradatec.miasanmia.type.OverviewPageContentBlocks
import de.dradatec.miasanmia.type.Stage

public object OverviewQuerySelections {
  /**
   * The Stage fragment applies when __typename is HeroStage, VideoStage or ImageStage, and a stage
   * of any other type reads only __typename.
   */
  private val __stage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Stage",
      possibleTypes = listOf("HeroStage", "VideoStage", "ImageStage")
    ).selections(

      selections = StageFragmentSelections.__root

    ).build()
  )

  /**
   * possibleTypes enumerates the concrete type names that count as a ContentBlock. A block whose
   * __typename is not in this list gets no fragment fields, only __typename, so a new block type
   * is read in full only once its name appears here.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "ContentBlock",
      possibleTypes = listOf("Accordion", "Achievements", "AdSpace", "AppSponsorBanner", "Calendar",
          "ContactProfile", "ContentBlockGroup", "Downloads", "Eventticker", "DradaTecTV",
          "Facebook", "FactBoxTable", "FeaturedHero", "FeaturedNews", "Form", "Gallery", "Giphy",
          "Hero", "History", "Image", "InfoCards", "Instagram", "LinkedIn", "Liveticker",
          "MarkdownText", "MatchCenterStripe", "MatchFacts", "MemberShowcase", "MissionStatement",
          "News", "Newsletter", "OpeningHours", "PromotionTeaserCollection", "Quote", "Roomfinder",
          "Scriptlet", "ShopCarousel", "Shortcuts", "SingleTeaser", "SocialTagboard",
          "SponsorBanner", "Sweepstake", "TagCollection", "TeaserCollection", "TeaserStage",
          "TextMediaBlock", "ThemeSlider", "Twitter", "Video", "Webcam", "Webradio", "Welcome",
          "YouTube")
    ).selections(

      selections = OverviewContentBlockFragmentSelections.__root

    ).build()
  )

  /**
   * path and socialSharing are non-null, and stage is nullable. contentBlocks is a non-null list
   * of non-null blocks that may be empty.
   */
  private val __overview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "path",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "socialSharing",
        type = GraphQLBoolean.type.notNull()
      )
      .build(),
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
   * The id argument takes its value from the variable named contentId, not id, so callers set
   * contentId. channelId keeps the same name on both sides.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "overview",
        type = OverviewPage.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(
              name = "channelId",
              value = CompiledVariable("channelId")
            )
            .build(),
          CompiledArgument.Builder(
              name = "id",
              value = CompiledVariable("contentId")
            )
            .build()
        )
      )
      .selections(
        selections = __overview
      )
      .build()
  )
}
