/*
 * Describes the query for a main page. __root selects main with the channelId variable as its
 * argument, and __main then selects the page id, an optional author, an optional stage and the
 * list of content blocks. Stage and content blocks can be one of several concrete types, so their
 * lists each select __typename and hand the remaining fields to shared fragment selections. The
 * content-block part reuses __root of the content-block fragment object above. Each list is
 * declared above the one that references it, because object vals initialise top to bottom.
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
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MainPage
import de.dradatec.miasanmia.type.MainPageContentBlocks
import de.dradatec.miasanmia.type.Stage

@StabilityInferred(parameters = 0)
object MyDradaTecMainQuerySelections {
  /**
   * The Stage fragment lists three possible types. A stage whose __typename is "HeroStage" gets
   * the fields of StageFragmentSelections.__root, while a type outside those three yields only
   * __typename.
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
   * possibleTypes names the concrete types the outer ContentBlock condition accepts, and the
   * nested fragment object narrows this further. For example, a "Calendar" block passes this check
   * but receives only __typename from the nested selections.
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
   * id is the only non-null scalar here. contentBlocks is typed [MainPageContentBlocks!]!, so
   * neither the list nor any of its elements may be null, although the list may be empty.
   */
  private val __main: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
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
      type = MainPageContentBlocks.type.notNull().list().notNull()
    )
    .selections(__contentBlocks)
    .build()
  )

  /**
   * main is nullable, so the page object itself may be null. Its channelId argument comes from the
   * operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "main",
      type = MainPage.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      )
      .build()
    ))
    .selections(__main)
    .build()
  )
}
