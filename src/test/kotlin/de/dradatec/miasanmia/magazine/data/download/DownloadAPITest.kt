/*
 * Loads the magazine kiosk through DownloadAPI against StandIn and checks the parsed titles, both
 * release-date formats and the token header. host writes one kiosk JSON into a folder path that
 * mirrors the request's host and path, sets EMagazineConfig, and then points StandIn at the
 * folder. The single test builds the service with a token, runs the kiosk call synchronously, and
 * reads both the parsed body and the request StandIn recorded.
 */
package de.dradatec.miasanmia.magazine.data.download

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.magazine.EMagazineConfig
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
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

/** The magazine's kiosk (its issues) as the magazine screens load it from the download server (the stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class DownloadAPITest {

  @get:Rule val data = TemporaryFolder()

  @Before
  fun host() {
    EMagazineConfig.mApplication = ApplicationProvider.getApplicationContext<Application>()
    EMagazineConfig.staging = false
    // Two issues: the first release date is an ISO string with an offset and the second is epoch
    // milliseconds written as a string, so both ways of parsing a date are covered.
    data.newFolder("files.example", "api", "magazines", "bayern-magazine", "live", "kiosk", "de").resolve("phone.json").writeText(
      """{"type":"bayern-magazine","language":"de","magazines":[
           {"title":"Ausgabe Mai","imageDownloadPath":"https://files.example/mai.jpg","zipDownloadPath":null,
            "pdfDownloadPath":"https://files.example/mai.pdf","zipContent":null,"internalName":"mai-2026","exportName":null,
            "magType":"bayern-magazine","releaseDate":"2026-05-01T08:00:00+02:00"},
           {"title":"Ausgabe April","imageDownloadPath":"https://files.example/apr.jpg","zipDownloadPath":null,
            "pdfDownloadPath":"https://files.example/apr.pdf","zipContent":null,"internalName":"apr-2026","exportName":null,
            "magType":"bayern-magazine","releaseDate":"1775030400000"}]}"""
    )
    StandIn.useData(data.root.toPath())
  }

  /**
   * Runs after each test so that StandIn does not keep serving a folder that TemporaryFolder
   * deletes.
   */
  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun theKioskListsTheIssuesWithTheirReleaseDates() {
    // The callback takes three parameters and does nothing, so only the returned service matters
    // here.
    val response = DownloadAPI.getInstance({ _, _, _ -> }, "sso-token-1").apiService()
      .downloadBayernMagKiosk("live", "de", "phone").execute()

    val magazines = response.body()!!.magazines!!
    assertEquals(listOf("Ausgabe Mai", "Ausgabe April"), magazines.map { it.title })
    val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    // In UTC, 08:00 at +02:00 becomes 06:00, and the XXX pattern writes a zero offset as Z.
    assertEquals("2026-05-01T06:00:00Z", iso.format(magazines[0].releaseDate))
    assertEquals(1775030400000L, magazines[1].releaseDate.time)
    // single() also fails if the kiosk call sent more than one request.
    assertEquals("sso-token-1", StandIn.requests().single().headers["SSO-Auth"])
  }
}
