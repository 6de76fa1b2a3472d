/*
 * Checks that a board's posts, read through the tagboard repository, turn into slider cards by
 * what each post carries, and that no request is made when no board is named. Each test points
 * StandIn at its own data folder and builds the repository from APIModule and NetworkModule as the
 * app does. It then reads the single response on the test thread and checks both the mapped cards
 * and the requests StandIn recorded. back() resets StandIn to its default data, so a later test
 * does not read this test's folder.
 */
package com.jalnenix.fcb.repositories

import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.di.application.bootstrap.APIModule
import com.jalnenix.fcb.di.application.connection.UiBasedRetryHandler
import com.jalnenix.fcb.di.application.network.NetworkModule
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.model.tagboard.backend.SocialNetworkType
import com.jalnenix.fcb.model.tagboard.backend.TagboardPostType
import com.jalnenix.fcb.model.tagboard.mapper.TagBoardToCardsMapper
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/**
 * Social posts: a board's posts from the tagboard service, turned into the slider's cards (image only, image and
 * message, message only). The app's configuration names no board today, so the screens ask for none; this is the
 * repository and mapping they use when one is named.
 */
@RunWith(RobolectricTestRunner::class)
class TagboardRepositoryTest {
    /**
     * Each test gets a fresh directory that is removed afterwards, and the board files are written
     * under it.
     */
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    /**
     * A null type or text becomes JSON null, because the let yields null and the template prints
     * it as null. A null photo gives an empty photos array, and any other photo gives one entry
     * whose s, m and l sizes share the same URL. For example, post("p-3", "text", "See you
     * Saturday", null) gives "photos":[].
     */
    private fun post(id: String, type: String?, text: String?, photo: String?) = """{"network":"instagram","post_id":"$id",
        "post_type":${type?.let { "\"$it\"" }},"text":${text?.let { "\"$it\"" }},"html":null,"user_name":"club",
        "photos":${photo?.let { """[{"a":1.0,"s":"$it","m":"$it","l":"$it"}]""" } ?: "[]"},"videos":[]}"""

    /**
     * The one board value goes to the API factory and twice to the repository, and the same API
     * object is passed twice.
     */
    private fun repository(board: String?): DefaultTagboardRepository {
        val app = ApplicationProvider.getApplicationContext<FcbApplication>()
        val api = APIModule().provideSocailPostsBoardTagboardApi(OkHttpClient(), NetworkModule().provideObjectMapper(), board)
        return DefaultTagboardRepository(app, api, api, board, board, UiBasedRetryHandler(app))
    }

    @Test
    fun `a board's posts become cards by what they carry`() {
        val data = tmp.newFolder("data")
        // The file sits at host plus path plus .json, matching the board URL the repository is
        // built with below.
        data.resolve("club.example/boards").mkdirs()
        // There are three posts, one for each card kind: a photo without text, a photo with text,
        // and text without a photo.
        data.resolve("club.example/boards/social.json").writeText("""{"tagboard":{"hashtag":"club"},"meta":{"count":3},"posts":[
            ${post("p-1", "photo", null, "https://img.club.example/p1.jpg")},
            ${post("p-2", "photo", "Matchday!", "https://img.club.example/p2.jpg")},
            ${post("p-3", "text", "See you Saturday", null)}]}""")
        StandIn.useData(data.toPath())

        // toBlocking().value() waits for the single response before mapping it.
        val response = repository("https://club.example/boards/social")
            .getSocialNewsTagboard(10, TagboardPostType.PHOTO, SocialNetworkType.INSTAGRAM).toBlocking().value()
        val cards = TagBoardToCardsMapper().call(response)

        // The cards keep the order the posts have in the file.
        assertEquals(listOf("p-1", "p-2", "p-3"), cards.map { it.post.postId })
        // The card kind follows the post's content, not its post_type: p-1 and p-2 are both
        // "photo" yet become different cards because only p-2 has text.
        assertEquals(
            listOf(DelegateViewType.TAGBOARD_SLIDER_POST_ONLY_IMAGE, DelegateViewType.TAGBOARD_SLIDER_POST_IMAGE_MSG, DelegateViewType.TAGBOARD_SLIDER_POST_ONLY_MSG),
            cards.map { it.delegateViewType })
        // single() fails if the board path was asked zero times or more than once, and query()
        // gives the request's parameters as a map.
        val asked = StandIn.requests().single { it.path.startsWith("/boards/social") }.query()
        // The count 10, PHOTO and INSTAGRAM arrive as the lowercase strings "10", "photo" and
        // "instagram".
        assertEquals(mapOf("count" to "10", "post_type" to "photo", "network" to "instagram"), asked)
    }

    @Test
    fun `with no board named the repository answers no posts and asks nothing`() {
        // The data folder is empty, so the test relies only on the request log below to show that
        // nothing was asked.
        StandIn.useData(tmp.newFolder("empty").toPath())

        val response = repository(null).getSocialNewsTagboard(10, null, null).toBlocking().value()

        assertEquals(emptyList<Any>(), TagBoardToCardsMapper().call(response))
        // StandIn recorded no request of any kind.
        assertEquals(emptyList<Any>(), StandIn.requests())
    }
}
