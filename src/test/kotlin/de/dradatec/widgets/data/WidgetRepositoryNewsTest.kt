/*
 * Checks that WidgetRepositoryNews merges a match's NEWS, VIDEOS and GALLERY sub pages into one
 * list of tiles. The data for "m-1" is written under the temporary folder, and StandIn is pointed
 * at it before the test and reset after. The news list has two articles, one carrying a VIDEO_FREE
 * marker. The videos list has one teaser, and the gallery is a single page. The test expects the
 * four items ordered by publication time, newest first, with the marked article typed as a video.
 */
package de.dradatec.widgets.data

import android.app.Application
import de.dradatec.miasanmia.widgets.model.Status
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The match news tile: the match's articles, videos and gallery from the widgets' GraphQL server (the stand-in), newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class WidgetRepositoryNewsTest {

  @get:Rule val data = TemporaryFolder()

  /**
   * markers defaults to an empty JSON array. The id is reused in the title, image URL and link
   * path, so each tile is told apart by its id.
   */
  private fun teaser(id: String, date: String, markers: String = "[]") =
    """{"id":"$id","teaserTitle":"Titel $id","teaserText":null,"teaserSubtitle":null,"teaserShortTitle":null,
        "teaserImage":{"url":"https://img.club.example/$id.jpg","alt":"","transformationPresets":null},
        "teaserLink":{"newTabOrWindow":false,"target":{"__typename":"InternalLink","channelId":"app-de","channelPath":"/de","id":"$id",
          "locale":"de","pageType":"ARTICLE","path":"/de/$id"},"title":null},
        "tag":null,"channelId":"app-de","markers":$markers,"adMarker":null,"publicationDate":"$date"}"""

  private fun subPage(id: String, type: String, data: String) =
    """{"id":"$id","path":"/m/$type","pageTitle":"$type","matchSubPageType":"$type","matchSubPageData":$data}"""

  @Before
  fun serve() {
    // a-old is published earliest (08:00). a-clip, four hours later, carries the VIDEO_FREE
    // marker.
    val news = """{"__typename":"TeaserResultList","total":2,"results":[${teaser("a-old", "2026-05-01T08:00:00Z")},
        ${teaser("a-clip", "2026-05-01T12:00:00Z", "[\"VIDEO_FREE\"]")}]}"""
    // v-new (20:00) is the newest item overall.
    val videos = """{"__typename":"TeaserResultList","total":1,"results":[${teaser("v-new", "2026-05-01T20:00:00Z")}]}"""
    // The gallery has no images. Its publication time (16:00) places it between the video and the
    // articles.
    val gallery = """{"__typename":"GalleryPage","id":"g-1","pageTitle":"Bilder","subtitle":null,"images":[],"adMarker":null,
        "publicationDate":"2026-05-01T16:00:00Z"}"""
    data.newFolder("q.sportsclub.example").resolve("graphql.json").writeText(
      """{"query":{"matchPage":{"${'$'}match":[{"args":{"matchId":"m-1"},"data":{
           "heroImage":{"url":"https://img.club.example/hero.jpg","alt":"","transformationPresets":null},
           "subPages":[${subPage("0f8fad5b-d9cb-469f-a165-70867728950e-news", "NEWS", news)},
                       ${subPage("s-2", "VIDEOS", videos)},${subPage("s-3", "GALLERY", gallery)}]}}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun articlesVideosAndTheGalleryAreListedNewestFirstWithVideoArticlesAsVideos() = runBlocking {
    val last = WidgetRepositoryNews().fetchNews("m-1").toList().last()

    // The repository's message is the assertion text, so a failed fetch shows its error.
    assertEquals(last.message, Status.SUCCESS, last.status)
    val tiles = last.data!!.matchPageQuery
    // Sorted by time, the order is 20:00, 16:00, 12:00, 08:00. The gallery is listed by its page
    // id "g-1", not by its sub page id "s-3".
    assertEquals(listOf("v-new", "g-1", "a-clip", "a-old"), tiles.map { it.id })
    // a-clip comes from the news list but is typed VIDEO for its marker. a-old, without markers,
    // stays TEASER.
    assertEquals(listOf(TileType.VIDEO, TileType.GALLERY, TileType.VIDEO, TileType.TEASER), tiles.map { it.type })
  }
}
