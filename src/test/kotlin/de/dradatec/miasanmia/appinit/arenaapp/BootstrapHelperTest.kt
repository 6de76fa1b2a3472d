/*
 * Drives BootstrapHelper.load the way a host app does: AppInit is filled in, StandIn serves a
 * graphql.json written into a temporary folder, and the AppSession passed to the callback is
 * checked. The configuration query comes first. The message bundle it names is then requested in a
 * locale derived from AppInit.appLanguage. With no configuration, no bundle is requested and no
 * session arrives. After each test, StandIn's default data is restored.
 */
package de.dradatec.miasanmia.appinit.arenaapp

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

/**
 * The library initialised for a host app: the host sets AppInit (as BaseMainActivity.setupAppInit does) and asks
 * BootstrapHelper for its session: the app configuration, then the message bundle that configuration names.
 */
@RunWith(RobolectricTestRunner::class)
class BootstrapHelperTest {

  /**
   * JUnit deletes this folder after each test, so back() points StandIn away from it before later
   * tests run.
   */
  @get:Rule val data = TemporaryFolder()

  @Before
  fun host() {
    AppInit.application = ApplicationProvider.getApplicationContext<Application>()
    AppInit.isReleaseFlavor = true
    AppInit.isDebugBuild = true
    AppInit.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    AppInit.apiUser = "arena"
    AppInit.apiPwd = "secret"
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  private fun serve(config: String?, locale: String) {
    // A null config writes the literal null as the appConfiguration answer; otherwise the config
    // is served for the given channel and path. The ${'$'} writes a literal dollar sign into the
    // raw string.
    val appConfiguration = config?.let {
      """{"${'$'}match":[{"args":{"channelId":"allianz-arena-de-de","path":"allianz-arena/app"},"data":$it}]}"""
    } ?: "null"
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"query":{"appConfiguration":$appConfiguration,
           "messages":{"${'$'}match":[{"args":{"id":"arena-messages","locale":"$locale"},"data":{"locale":"$locale",
             "messages":[{"key":"welcome","message":"Servus in der Arena"},{"key":"empty","message":null}]}}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  private fun load(waitMs: Long = 10_000): AppSession? {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
    var session: AppSession? = null
    BootstrapHelper.load(activity, activity, "allianz-arena-de-de", "allianz-arena/app") { session = it }
    val deadline = System.currentTimeMillis() + waitMs
    // Polls every 50 ms, idling the main looper so posted callbacks run, until a session arrives
    // or the deadline passes; null means no callback arrived in time.
    while (session == null && System.currentTimeMillis() < deadline) {
      Thread.sleep(50)
      shadowOf(Looper.getMainLooper()).idle()
    }
    return session
  }

  @Test
  fun theHostGetsItsConfigurationAndMessagesInItsLanguage() {
    AppInit.appLanguage = "de"
    serve("""{"message-resource-bundle":"arena-messages","webcam-url":"https://cam.example/arena"}""", "de-DE")

    val session = load()

    assertNotNull("no session reached the host", session)
    assertFalse(session!!.empty())
    assertEquals("https://cam.example/arena", session.appConfig!!.webcamUrl)
    val localization = Localization(session)
    assertEquals("Servus in der Arena", localization.getValue("welcome"))
    // A null message reads as an empty string, and an unknown key reads back as the key itself.
    assertEquals("", localization.getValue("empty"))
    assertEquals("goodbye", localization.getValue("goodbye"))
    // The library's client sends the host's credentials with each request.
    assertTrue(StandIn.requests().all { it.headers["Authorization"] == okhttp3.Credentials.basic("arena", "secret") })
  }

  @Test
  fun aLanguageOtherThanGermanOrSpanishAsksForTheEnglishMessages() {
    AppInit.appLanguage = "fr"
    serve("""{"message-resource-bundle":"arena-messages"}""", "en")

    assertEquals("Servus in der Arena", load()?.getLocalizedString("welcome"))
  }

  @Test
  fun withoutAConfigurationNoMessagesAreAskedForAndTheHostGetsNoSession() {
    AppInit.appLanguage = "de"
    serve(null, "de-DE")

    // A shorter wait is used here because this test expects no session at all, so the full wait
    // would only slow it down.
    assertNull(load(waitMs = 3_000))
    val asked = StandIn.requests().map { it.bodyText() }
    assertTrue(asked.any { it.contains("query Configuration") })
    assertFalse(asked.any { it.contains("MessageBundle") })
  }
}
