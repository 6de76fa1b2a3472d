package de.dradatec.miasanmia.audioguide

import android.os.Looper
import de.dradatec.miasanmia.audioguide.data.DataRepositoryAG
import de.dradatec.miasanmia.audioguide.viewmodel.AudioGuideViewModel
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

/**
 * The stadium audio guide's content as its home screen (FragmentAGHome) loads it for the chosen language: the view
 * model and repository that Hilt gives the screen (AudioGuideViewModel_Factory, DataRepositoryAG_Factory) on the
 * library's GraphQL client (ApolloModule), against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AudioGuideTest {

  @get:Rule val data = TemporaryFolder()

  @Before
  fun host() {
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  private fun load(lang: String): AudioGuideViewModel {
    val viewModel = AudioGuideViewModel(DataRepositoryAG(ApolloModule.provideApolloClient()))
    runBlocking { viewModel.getAudioGuide("arena-de", lang, "tour-1") }
    val deadline = System.currentTimeMillis() + 10_000
    while (viewModel.audioguide.value.status == ApolloStatus.LOADING && System.currentTimeMillis() < deadline) {
      Thread.sleep(50)
      shadowOf(Looper.getMainLooper()).idle()
    }
    return viewModel
  }

  @Test
  fun theGuideOfTheChosenLanguageComesWithItsTracks() {
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"query":{"stadiumAppAudioGuide":{"${'$'}match":[{"args":{"channelId":"arena-de","language":"en","guideId":"tour-1"},"data":{
           "title":"Arena tour","text":"Twelve stops",
           "entries":[{"title":"The pitch","subtitle":"Stop 1","image":null,"video":null,"audioUrl":"https://club.example/audio/1.mp3"},
                      {"title":"The dressing room","subtitle":"Stop 2","image":null,"video":{"kalturaId":"1_x"},"audioUrl":null}]}}]}}}"""
    )
    StandIn.useData(data.root.toPath())

    val result = load("en").audioguide.value

    assertEquals(ApolloStatus.SUCCESS, result.status)
    val guide = result.data!!.stadiumAppAudioGuide!!
    assertEquals("Arena tour", guide.title)
    assertEquals(listOf("The pitch", "The dressing room"), guide.entries.map { it.title })
    assertEquals("https://club.example/audio/1.mp3", guide.entries[0].audioUrl)
    assertEquals("1_x", guide.entries[1].video!!.kalturaId)
  }
}
