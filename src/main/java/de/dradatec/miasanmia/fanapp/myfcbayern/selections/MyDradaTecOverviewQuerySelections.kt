/*
 * Describes the query for an overview page. __root selects overview using two arguments, channelId
 * and id, and __overview then selects an optional author, an optional stage and the content-block
 * list. As in the main-page query, stage and blocks select __typename and delegate their remaining
 * fields to the shared stage and content-block fragment selections. The lists are declared in
 * dependency order, so each one is initialised before any list that references it.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.StageFragmentSelections
import de.dradatec.miasanmia.fanapp.myfcbayern.fragment.selections.MyDradaTecContentBlockFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.OverviewPage
import de.dradatec.miasanmia.type.OverviewPageContentBlocks
import de.dradatec.miasanmia.type.Stage

@StabilityInferred(parameters = 0)
object MyDradaTecOverviewQuerySelections {
  /**
   * This list matches the stage list of the main-page query; both read
   * StageFragmentSelections.__root, so a change to that object alters the stage fields of both
   * pages.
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
    )
    .selections(
      selections = StageFragmentSelections.__root
    )
    .build()
  )

  /**
   * It accepts the same types and uses the same nested fragment object as the main-page content
   * blocks, so any block type handled on one page is handled identically on the other.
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
    )
    .selections(
      selections = MyDradaTecContentBlockFragmentSelections.__root
    )
    .build()
  )

  /**
   * Unlike the main page, this list selects no id. contentBlocks is [OverviewPageContentBlocks!]!,
   * so the list and its elements are non-null; only the length varies, down to zero.
   */
  private val __overview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "stage",
      type = Stage.type
    )
    .selections(__stage)
    .build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = OverviewPageContentBlocks.type.notNull().list().notNull()
    )
    .selections(__contentBlocks)
    .build()
  )

  /**
   * The schema argument is named id but receives the operation variable contentId, while channelId
   * maps to a variable of the same name. A value given for contentId is therefore sent as the id
   * argument, and renaming that variable means changing only the CompiledVariable name, not the
   * argument name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overview",
      type = OverviewPage.type
    )
    .arguments(listOf(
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
    ))
    .selections(__overview)
    .build()
  )
}
