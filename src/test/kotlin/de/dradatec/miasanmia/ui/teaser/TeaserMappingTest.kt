package de.dradatec.miasanmia.ui.teaser

import android.app.Application
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.NetworkApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.Ok
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** Teasers of the content blocks: fetched from the stand-in and turned into the teaser cards' states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class TeaserMappingTest {

  @get:Rule val data = TemporaryFolder()

  private fun teaser(id: String, pageType: String, markers: String, target: String, appendix: String = "null",
                     copyright: String = "\"Foto\"") =
    """{"args":{"id":"$id"},"data":{"__typename":"Teaser","id":"$id","pageType":"$pageType",
         "teaserTitle":"Titel $id","teaserShortTitle":null,"teaserSubtitle":"Unterzeile","teaserText":null,"tag":null,
         "publicationDate":"2026-05-01T10:00:00Z",
         "teaserImage":{"url":"https://img.club.example/$id.jpg","alt":"Bild","caption":null,"copyright":$copyright,"aspectRatioImageOverrides":[]},
         "teaserLink":{"title":"Mehr","target":$target},
         "markers":$markers,"adMarker":null,"channelId":"tv-de","teamEmblems":[],"teaserAppendix":$appendix}}"""

  @Before
  fun host() {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    // The internal link's id page-9 is what the video teaser must expose as its contentId.
    val internal = """{"__typename":"InternalLink","id":"page-9","path":"/tv/9","channelPath":"/tv","pageType":"VIDEO"}"""
    val external = """{"__typename":"ExternalLink","url":"https://club.example/files/plan.pdf"}"""
    // Each teaser is served only for a query whose id argument matches its entry.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"query":{"teaser":{"${'$'}match":[
           ${teaser("v-1", "VIDEO", """["VIDEO_PLUS","VIDEO_LIVE_STREAM"]""", internal,
             """{"__typename":"VideoTeaserAppendix","documentId":"d-1","kalturaId":"k-42"}""")},
           ${teaser("d-1", "VIDEO", """["DOWNLOAD"]""", external, copyright = "null")},
           ${teaser("x-1", "ROOM", "[]", internal)}
         ]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  private fun fetched(id: String) = runBlocking {
    // A new client for each call, with NetworkOnly, so no earlier test's cache answers.
    val result = NetworkApolloDataSource(ApolloModule.provideApolloClient())
      .fetchVideoTeaser(FetchPolicy.NetworkOnly, ChannelId("tv-de"), ContentId(id))
    (result as Ok).value.teaser!!.teaserFragment.toTeaserState()
  }

  @Test
  fun aVideoTeaserCarriesItsVideoPaywallAndLinkedPage() {
    // The cast fails the test if the mapping picks another subtype.
    val video = fetched("v-1") as TeaserState.Video

    assertEquals("Titel v-1", video.teaserText.title)
    // The Kaltura id comes from the VideoTeaserAppendix, not from the teaser itself.
    assertEquals(KalturaId("k-42"), video.kalturaId)
    assertEquals(ContentId("page-9"), video.contentId)
    // The VIDEO_PLUS marker gives the TvPlus paywall, and VIDEO_LIVE_STREAM gives Live delivery
    // below.
    assertEquals(setOf(ContentPaywall.TvPlus), video.paywall)
    assertEquals(ContentDelivery.Live, video.contentDelivery)
  }

  @Test
  fun theDownloadMarkerMakesADownloadWhateverThePageType() {
    // The pageType is VIDEO, yet the DOWNLOAD marker makes the state a Download.
    val download = fetched("d-1") as TeaserState.Download

    assertEquals("", download.teaserText.copyright) // an image without copyright shows none (not "null")
    // The download URL is taken from the ExternalLink's url.
    assertEquals("https://club.example/files/plan.pdf", download.downloadUrl.raw)
  }

  @Test
  fun aTeaserOfAPageTypeWithoutCardIsDropped() {
    // A ROOM page type maps to no state, so the teaser is dropped and not shown as a card.
    assertNull(fetched("x-1"))
  }
}
