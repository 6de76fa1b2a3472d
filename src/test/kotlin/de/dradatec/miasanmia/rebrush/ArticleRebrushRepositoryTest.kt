/*
 * Loads articles through ArticleRebrushRepository from StandIn's GraphQL answers and checks which
 * content blocks survive conversion. host writes two article answers into one $match list, chosen
 * by the id argument. load builds a fresh repository, asks network-only and blocks until the first
 * emission that is not Loading. a-1 carries one block with a UUID id and one without, while a-2
 * has only the one without, so the tests show that blocks with a non-UUID id are dropped and what
 * happens when none are left.
 */
package de.dradatec.miasanmia.rebrush

import android.app.Application
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.NetworkApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.UrlString
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The rebrushed article screen's repository: an article from the stand-in turned into its content blocks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class ArticleRebrushRepositoryTest {

  @get:Rule val data = TemporaryFolder()

  /**
   * A valid UUID, so the block built with it converts, and the expected state carries the same
   * value.
   */
  private val textId = UUID.fromString("5f1c1c5e-0c1f-4c1e-9e0a-3b1d2c3a4b5c")

  /**
   * The html is inserted as it stands, so it must not contain unescaped quotes.
   */
  private fun markdown(id: String, html: String) =
    """{"__typename":"MarkdownText","contentHtml":{"html":"$html"},"contentBlockType":"MARKDOWN","id":"$id"}"""

  /**
   * The path becomes the expected share link; shortUrl, hero and the publication date are null.
   */
  private fun article(id: String, sharing: Boolean, blocks: String) =
    """{"args":{"id":"$id"},"data":{"id":"$id","author":"Redaktion","channelId":"app-de","channelPath":"/de","path":"/de/news/$id",
         "shortUrl":null,"socialSharing":$sharing,"pageTitle":"Titel $id","subtitle":null,"publicationDate":null,"adMarker":null,
         "hero":null,"contentBlocks":[$blocks]}}"""

  @Before
  fun host() {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"query":{"article":{"${'$'}match":[
           ${article("a-1", true, markdown(textId.toString(), "<p>Der Bericht</p>") + "," + markdown("kein-uuid", "<p>x</p>"))},
           ${article("a-2", false, markdown("kein-uuid", "<p>x</p>"))}
         ]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  private fun load(id: String) = runBlocking {
    // first skips Loading, so the result is the Success or Failure.
    ArticleRebrushRepository(NetworkApolloDataSource(ApolloModule.provideApolloClient()))
      .getArticle(FetchStrategy.NetworkOnly, ChannelId("app-de"), ContentId(id))
      .first { it != Response.Loading }
  }

  @Test
  fun anArticleKeepsItsUsableBlocksAndItsShareLink() {
    val article = (load("a-1") as Response.Success).value

    assertEquals("Titel a-1", article.general.title)
    // With shortUrl null, the expected share link is the article path as a FilePath.
    assertEquals(UrlString.FilePath("/de/news/a-1"), article.general.shareLink)
    // Only the UUID block remains; the kein-uuid block is dropped.
    assertEquals(
      listOf(ArticleContent.ContentBlock.MarkdownText(de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextState(textId, "<p>Der Bericht</p>"))),
      article.contentBlocks.toList()
    )
  }

  @Test
  fun anArticleWithNothingToShowIsAFailure() {
    // a-2's only block has no UUID id, so nothing is left to show and the load fails.
    assertTrue(load("a-2") is Response.Failure)
  }
}
