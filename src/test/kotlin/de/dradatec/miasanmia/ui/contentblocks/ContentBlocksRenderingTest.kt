/*
 * Fetches overview pages through ApiService's overview repository from StandIn's GraphQL data and
 * renders them with OverviewScreen, then checks which texts appear. The data file holds two pages,
 * chosen by the query's id argument through a $match list. page-1 has a valid MarkdownText and
 * InfoCards block, and page-2 holds the same blocks with one field changed in each. show waits for
 * the first response that is not Loading and puts it into the initial UiState. The last test
 * renders MarkdownText on its own to check the space between inline tags.
 */
package de.dradatec.miasanmia.ui.contentblocks

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.overviewscreen.OverviewActions
import de.dradatec.miasanmia.overviewscreen.OverviewScreen
import de.dradatec.miasanmia.overviewscreen.OverviewViewModel
import de.dradatec.miasanmia.overviewscreen.getOverviewRepository
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownText
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn
import java.util.UUID

/** Content blocks of a page: the overview page's blocks from the stand-in, rendered as the overview screen renders them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the library's screen and repository alone; the app's start is AppStartTest's
class ContentBlocksRenderingTest {

  @get:Rule val data = TemporaryFolder()
  @get:Rule val compose = createComposeRule()

  @Before
  fun serve() {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    // The block id is in UUID form. page-2 replaces it with a short string that is not a UUID.
    val markdown = """{"__typename":"MarkdownText","contentHtml":{"html":"<p>Willkommen im Stadion</p>"},"contentBlockType":"MARKDOWN_TEXT","id":"6f1c2a9e-2b1d-4c4e-9a57-3f0d8e1b2c01"}"""
    // page-2 swaps significanceLevel for another value by text replacement.
    val infoCards = """{"__typename":"InfoCards","title":"Tickets","subtitle":"Preise","text":null,"significanceLevel":"HIGH",
        "cards":[{"title":"Stehplatz","subtitle":null,"text":null,"description":"Suedkurve","iconKey":null,"price":"15 EUR","pricePromotion":null,"link":null}]}"""
    // possibleTypes lists the concrete ContentBlock types, so the client can match each block's
    // __typename. ${'$'} puts a literal $ into the raw string, and each $match entry is picked by
    // its args.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"possibleTypes":{"ContentBlock":["MarkdownText","InfoCards"]},
          "query":{"overview":{"${'$'}match":[{"args":{"id":"page-1"},"data":{"path":"/stadion","socialSharing":false,"stage":null,
            "contentBlocks":[$markdown,$infoCards]}},
           {"args":{"id":"page-2"},"data":{"path":"/leer","socialSharing":false,"stage":null,
            "contentBlocks":[${markdown.replace("6f1c2a9e-2b1d-4c4e-9a57-3f0d8e1b2c01", "mt-2")},${infoCards.replace("HIGH", "URGENT")}]}}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  private fun show(page: String) {
    val content = runBlocking {
      // Skips Loading, so content is either the page or an error. NetworkOnly keeps any cache out
      // of the result.
      ApiService.getOverviewRepository()
        .getOverview(FetchStrategy.NetworkOnly, ChannelId("app-de"), ContentId(page))
        .first { it !is Response.Loading }
    }
    // Only content differs from the initial state. The empty flows, sets and actions leave video
    // and user actions out of the render.
    val state = OverviewViewModel.UiState.initial.copy(content = content)

    compose.setContent {
      AppTheme {
        OverviewScreen(state, emptyFlow(), VideoPlayerConfig.empty, emptySet(), null, OverviewActions.empty)
      }
    }
  }

  @Test
  fun theTextBlockAndTheInfoCardsAreShown() {
    show("page-1")

    compose.onNodeWithText("Willkommen im Stadion", substring = true).assertExists()
    // The info cards' title "Tickets" and card title "Stehplatz" are looked up in capitals,
    // matching how the screen renders them.
    compose.onNodeWithText("TICKETS").assertExists()
    compose.onNodeWithText("STEHPLATZ", substring = true).assertExists()
    compose.onNodeWithText("15 EUR", substring = true).assertExists()
  }

  @Test
  fun aPageWhoseBlocksCannotBeShownShowsTheLoadingError() {
    show("page-2") // a text block without a proper id, info cards of a significance the app does not know

    // With either invalid block, the screen shows the loading error text.
    compose.onNodeWithText("Loading Error").assertExists()
  }

  @Test
  fun wordsOfTwoInlineTagsKeepTheSpaceBetweenThem() {
    // The id is random since only the text matters. A single space sits between the closing strong
    // and opening em tags.
    val text = MarkdownTextState(id = UUID.randomUUID(), html = "<p><strong>Willkommen</strong> <em>im Stadion</em></p>")
    compose.setContent { AppTheme { MarkdownText(text, null, MarkdownTextActions.empty) } }

    // An exact match, so the rendering must keep that space between the two words.
    compose.onNodeWithText("Willkommen im Stadion").assertExists()
  }
}
