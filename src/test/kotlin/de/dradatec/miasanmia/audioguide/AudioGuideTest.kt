/*
 * Runs the stadium audio guide under Robolectric, with ArenaApp standing in for the Hilt host.
 * Each test calls LibraryHost.setUp, and back() tears it down. The GraphQL answers and audio files
 * come from StandIn, which also records each request so the tests can check which host, path and
 * header the code used. The list tests open AGActivity, wait with idleUntil, and follow a tap on a
 * stop into AGAudioActivity through the intent Robolectric recorded. The service tests build
 * MediaplayerService directly and drive initService, playButtonPressed, startCommand and destroy.
 */
package de.dradatec.miasanmia.audioguide

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import de.dradatec.miasanmia.LibraryHost
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.audioguide.data.DataRepositoryAG_Factory
import de.dradatec.miasanmia.audioguide.model.AudioGuideItem
import de.dradatec.miasanmia.audioguide.service.MediaplayerService
import de.dradatec.miasanmia.audioguide.viewmodel.AudioGuideViewModel
import de.dradatec.miasanmia.audioguide.viewmodel.AudioGuideViewModel_Factory
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIn

/**
 * The stadium audio guide as its host opens it: nothing in the fan app starts it; the arena app, a Hilt application,
 * opens AGActivity with the guide's id from its configuration (`audio-guide`). The guide's home (FragmentAGHome) asks
 * for the guide in its first language and lists the stops; a tap on a stop opens AGAudioActivity, whose player loads
 * the stop's audio with the host's credentials.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AudioGuideTest.ArenaApp::class)
class AudioGuideTest {

  /**
   * Holds each test's GraphQL answers; tests that never write to it get no matches.
   */
  @get:Rule val data = TemporaryFolder()

  /**
   * Runs after every test so that the host set up with LibraryHost.setUp does not carry into the
   * next test.
   */
  @After
  fun back() = LibraryHost.tearDown()

  /**
   * Polls done() for at most 15 s and returns quietly on timeout, leaving the caller's assertions
   * to fail. Each round advances the main looper's clock by 50 ms, which runs delayed tasks, and
   * sleeps 20 ms so that network and player threads can make progress.
   */
  private fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!done() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      Thread.sleep(20)
    }
  }

  /**
   * RecyclerView binds view holders only after measure and layout. A 1080×4000 exact size is tall
   * enough for both rows, so findViewHolderForAdapterPosition finds them. apply returns the same
   * list, so the call can be chained.
   */
  private fun RecyclerView.laidOut() = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
  }

  @Test
  fun theGuidesStopsAreListedAndATapPlaysTheStopsAudio() {
    // The args must match the query: channel arena-de and guide tour-1 come from the config and
    // the intent below, and en is the first entry in the guide's language list.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"query":{"stadiumAppAudioGuide":{"${'$'}match":[{"args":{"channelId":"arena-de","language":"en","guideId":"tour-1"},"data":{
           "title":"Arena tour","text":"Twelve stops",
           "entries":[{"title":"The pitch","subtitle":"Stop 1","image":null,"video":null,"audioUrl":"https://club.example/audio/1.mp3"},
                      {"title":"The dressing room","subtitle":"Stop 2","image":null,"video":{"kalturaId":"1_x"},"audioUrl":"https://club.example/audio/2.mp3"}]}}]}}}"""
    )
    StandIn.useData(data.root.toPath())
    val app = ApplicationProvider.getApplicationContext<Application>()
    LibraryHost.setUp(app)
    // Sets the host type and the API user and password. The last assertion expects these
    // credentials as the audio request's Basic authorization.
    MiasanmiaPaymentSingleton.parentApp = MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP
    MiasanmiaPaymentSingleton.apiUser = "arena"
    MiasanmiaPaymentSingleton.apiPwd = "secret"
    // Links guide id tour-1 to its languages, in order, and to its channel; AGActivity looks the
    // guide up by the id in its intent.
    MiasanmiaPaymentSingleton.appConfigArenaApp = Gson().fromJson(
      """{"audio-guide":[{"guideid":"tour-1","language":["en","de"],"channelId":"arena-de"}]}""", AppConfigArenaApp::class.java
    )

    val guide = Robolectric.buildActivity(AGActivity::class.java, Intent(app, AGActivity::class.java).putExtra("guideid", "tour-1")).setup().get()
    // A lambda, so each check looks the list up again instead of holding an earlier result.
    val stops = { guide.findViewById<RecyclerView>(R.id.recView) }
    // Both entries in the answer must arrive before the rows are read.
    idleUntil { stops().adapter?.itemCount == 2 }

    // the home's own title, beside the list (the rows have titles of that id too)
    val title = (stops().parent as ViewGroup).children.first { it.id == R.id.tvTitle } as TextView
    assertEquals("Arena tour", title.text.toString())
    // The list is laid out again before each lookup, so the holder for position 0 and position 1
    // both exist.
    val rows = (0..1).map { stops().laidOut().findViewHolderForAdapterPosition(it)!!.itemView }
    assertEquals(listOf("The pitch", "The dressing room"), rows.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })

    rows[0].findViewById<View>(R.id.ivClickOverlay).performClick()
    // Robolectric only records the started intent. The next lines build AGAudioActivity from that
    // intent, so the extras set by the tap reach it unchanged.
    val started = shadowOf(app).nextStartedActivity
    assertEquals(AGAudioActivity::class.java.name, started.component!!.className)
    val audio = Robolectric.buildActivity(AGAudioActivity::class.java, started).setup().get()
    // Finds the recorded request for the first stop's audio URL by its host and path.
    val request = { StandIn.requests().firstOrNull { it.host == "club.example" && it.path == "/audio/1.mp3" } }
    idleUntil { request() != null }

    // The player's title is the stop's title in upper case, then " - ", then its subtitle: "The
    // pitch" and "Stop 1" become "THE PITCH - Stop 1".
    assertEquals("THE PITCH - Stop 1", audio.findViewById<TextView>(R.id.tvTitle).text.toString())
    assertTrue("the player did not load the stop's audio", request() != null)
    // Credentials.basic("arena", "secret") builds "Basic " followed by the Base64 of
    // "arena:secret", which is the value the header must carry.
    assertEquals(okhttp3.Credentials.basic("arena", "secret"), request()!!.headers["Authorization"])
  }

  @Test
  fun afterNextThePreviousStopCanBeChosenAgain() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    LibraryHost.setUp(app)
    val stops = arrayListOf(AudioGuideItem(audioUrl = "https://club.example/audio/1.mp3", title = "The pitch"),
                            AudioGuideItem(audioUrl = "https://club.example/audio/2.mp3", title = "The dressing room"))
    // AGAudioActivity reads the start position and the stop list from one bundle stored under
    // KEY_BUNDLENAME.
    val config = Bundle().apply {
      putInt(AGAudioActivity.AGConstants.KEY_POSITION, 0)
      putParcelableArrayList(AGAudioActivity.AGConstants.KEY_ITEMLIST, stops)
    }
    val audio = Robolectric.buildActivity(AGAudioActivity::class.java,
      Intent(app, AGAudioActivity::class.java).putExtra(AGAudioActivity.AGConstants.KEY_BUNDLENAME, config)).setup().get()
    val prev = audio.findViewById<View>(R.id.ivPrev)
    // The list starts at position 0, so there is no earlier stop to go back to.
    assertFalse(prev.isEnabled)

    // Moves from stop 0 to stop 1, the last of two, so previous becomes enabled and next becomes
    // disabled.
    audio.findViewById<View>(R.id.ivNext).performClick()

    assertTrue("the first stop cannot be chosen again", prev.isEnabled)
    assertFalse(audio.findViewById<View>(R.id.ivNext).isEnabled)
  }

  @Test
  fun aLanguagePickedWhileAnotherLoadsShowsItsOwnGuide() {
    // Each entry matches on language alone, so either request gets its own title no matter what
    // channel or guide id it carries.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"query":{"stadiumAppAudioGuide":{"${'$'}match":[
           {"args":{"language":"en"},"data":{"title":"Arena tour","text":null,"entries":[]}},
           {"args":{"language":"de"},"data":{"title":"Stadionführung","text":null,"entries":[]}}]}}}"""
    )
    StandIn.useData(data.root.toPath())
    val app = ApplicationProvider.getApplicationContext<Application>()
    LibraryHost.setUp(app)
    MiasanmiaPaymentSingleton.parentApp = MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP
    MiasanmiaPaymentSingleton.appConfigArenaApp = Gson().fromJson(
      """{"audio-guide":[{"guideid":"tour-1","language":["en","de"],"channelId":"arena-de"}]}""", AppConfigArenaApp::class.java
    )
    val guide = Robolectric.buildActivity(AGActivity::class.java, Intent(app, AGActivity::class.java).putExtra("guideid", "tour-1")).setup().get()
    // Runs the start-up work, including the request for the first language, English.
    shadowOf(Looper.getMainLooper()).idle()
    val languages = guide.findViewById<Spinner>(R.id.spinnerLang)
    val title = { (guide.findViewById<RecyclerView>(R.id.recView).parent as ViewGroup).children.first { it.id == R.id.tvTitle } as TextView }

    languages.setSelection(1) // German, while the English guide is still loading
    // Waits until both the English and the German requests have gone out to club.example.
    idleUntil { StandIn.requests().count { it.host == "club.example" } == 2 }
    // Lets a further second pass, so that both answers arrive whatever their order. The German
    // title must still show, because German was picked last.
    val settled = System.currentTimeMillis() + 1_000
    idleUntil { System.currentTimeMillis() > settled }
    assertEquals("Stadionführung", title().text.toString())

    // Switches to English and back to German. After one idle, with no polling, the German title
    // must show again.
    languages.setSelection(0)
    idleUntil { title().text.toString() == "Arena tour" }
    languages.setSelection(1)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("Stadionführung", title().text.toString())
  }

  @Test
  fun theNotificationsPauseActionPausesTheStop() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    LibraryHost.setUp(app)
    // The controller is kept so that a start command can be sent later.
    val controller = Robolectric.buildService(MediaplayerService::class.java).create()
    val player = controller.get()
    // Entry takes the title, the subtitle, two null values (image and video in the answers above)
    // and the audio URL, in that order.
    player.initService(AudioGuideQuery.Entry("The pitch", "Stop 1", null, null, "https://club.example/audio/1.mp3"), null)
    // Both presses must return true: the first press starts the stop, and after the pause action a
    // press must start it again instead of pausing it.
    assertTrue(player.playButtonPressed())

    // what the notification's pause action sends
    controller.withIntent(Intent(app, MediaplayerService::class.java).setAction(MediaplayerService.ACTION_PAUSE)).startCommand(0, 1)

    assertTrue("the stop did not pause, so the button pauses it", player.playButtonPressed())
  }

  @Test
  fun aStickyRestartWithoutAnIntentLeavesTheServiceRunning() {
    // Typed as Service so the call goes through the platform signature, which lets the intent be
    // null. The test passes if onStartCommand does not throw.
    val service: Service = Robolectric.buildService(MediaplayerService::class.java).create().get()

    service.onStartCommand(null, 0, 1) // what the system sends when it restarts the sticky service
  }

  @Test
  fun theStopsPlayersAreReleased() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    LibraryHost.setUp(app)
    // Counts the threads named "ExoPlayer:Playback". The count taken before the service is built
    // is the baseline, so threads left by other tests do not count.
    val playbackThreads = { Thread.getAllStackTraces().keys.count { it.name == "ExoPlayer:Playback" } }
    val before = playbackThreads()
    val controller = Robolectric.buildService(MediaplayerService::class.java).create()

    // Two stops go through initService on one service, one after the other. After destroy, no
    // playback thread from either may remain.
    controller.get().initService(AudioGuideQuery.Entry("The pitch", "Stop 1", null, null, "https://club.example/audio/1.mp3"), null)
    controller.get().initService(AudioGuideQuery.Entry("The dressing room", "Stop 2", null, null, "https://club.example/audio/2.mp3"), null)
    controller.destroy()

    // Thread shutdown happens in the background, so this waits for the count to fall back to the
    // baseline before asserting.
    idleUntil { playbackThreads() == before }
    assertEquals("players left running", before, playbackThreads())
  }

  @Test
  fun theBackgroundPlayerLoadsTheStopsAudio() {
    // The folder stays empty; the test checks only that the player requested the stop's audio.
    StandIn.useData(data.root.toPath())
    val app = ApplicationProvider.getApplicationContext<Application>()
    LibraryHost.setUp(app)
    val player = Robolectric.buildService(MediaplayerService::class.java).create().get()

    player.initService(AudioGuideQuery.Entry("The pitch", "Stop 1", null, null, "https://club.example/audio/1.mp3"), null)

    val request = { StandIn.requests().firstOrNull { it.host == "club.example" && it.path == "/audio/1.mp3" } }
    idleUntil { request() != null }
    assertTrue("the player did not load the stop's audio", request() != null)
  }

  /**
   * The arena app as Hilt makes it: its components (generated in the host app, which is not in this tree) give the
   * guide's screens nothing to inject but the guide's view model, made by its generated factories on the library's
   * GraphQL client. One object serves as each component and builder.
   */
  class ArenaApp : Application(), GeneratedComponentManager<Any> {
    /**
     * One Components instance per application; Hilt gets it as the application's generated
     * component.
     */
    private val components = Components()
    override fun generatedComponent(): Any = components
  }

  /**
   * Implements each component, builder and entry-point interface the guide's screens reach. Every
   * builder method returns this, so the whole chain, from retained to activity to fragment to view
   * model, resolves to this single object.
   */
  class Components : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityRetainedComponentBuilder, ActivityRetainedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ViewModelComponentBuilder, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
    AGActivity_GeneratedInjector, AGAudioActivity_GeneratedInjector, FragmentAGHome_GeneratedInjector {
    /**
     * All retained components share one lifecycle, because they are all this same object.
     */
    private val lifecycle = RetainedLifecycleImpl()
    override fun retainedComponentBuilder() = this
    override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
    override fun getActivityRetainedLifecycle() = lifecycle
    override fun activityComponentBuilder() = this
    override fun activity(activity: Activity) = this
    override fun fragmentComponentBuilder() = this
    override fun fragment(fragment: Fragment) = this
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    override fun savedStateHandle(handle: SavedStateHandle) = this
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
    override fun build() = this
    /**
     * InternalFactoryFactory has no public constructor, so it is built by reflection. The map
     * marks AudioGuideViewModel as a Hilt view model, and this object serves as its
     * ViewModelComponentBuilder.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      DefaultViewModelFactories.InternalFactoryFactory::class.java
        .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
        .apply { isAccessible = true }
        .newInstance(mapOf<Class<*>, Boolean>(AudioGuideViewModel::class.java to true), this)
    /**
     * Each call to the provider builds a new view model on a repository that uses ApolloModule's
     * GraphQL client.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
      AudioGuideViewModel::class.java to Provider { AudioGuideViewModel_Factory.newInstance(DataRepositoryAG_Factory.newInstance(ApolloModule.provideApolloClient())) }
    )
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    /**
     * The three injectors do nothing: the screens have no fields to inject, and they get the view
     * model through the map above.
     */
    override fun injectAGActivity(path: AGActivity) {}
    override fun injectAGAudioActivity(path: AGAudioActivity) {}
    override fun injectFragmentAGHome(path: FragmentAGHome) {}
  }
}
