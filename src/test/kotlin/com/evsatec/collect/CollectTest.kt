/*
 * Drives the Collect tracker through a consent change. Three events are sent while tracking
 * consent is unset, then refused, then granted, and the test checks each callback's status and
 * which events reach the EventStore.
 */
package com.evsatec.collect

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.storage.EventStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Analytics events as the app's tracker sends them: kept for upload while consent allows it, refused when it does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class CollectTest {

  @Test
  fun eventsAreKeptUnlessTrackingConsentIsRefused() {
    val context = ApplicationProvider.getApplicationContext<Application>()
    // Consent is on and the CMP check is off, so only the setConsent calls below decide whether an
    // event is tracked.
    Collect.init(CollectOptions.builder(context).credential("test-key").useConsent(true).checkForCMP(false).build()) {}
    val collect = Collect.getInstance()
    val statuses = mutableListOf<String?>()

    collect.setEventProperties("app_start") { statuses += it["status"] }
    // With track set to false, the next event is answered WARNING and is never stored.
    collect.setConsent(mapOf("track" to false, "identify" to false))
    collect.setEventProperties("refused") { statuses += it["status"] }
    collect.setConsent(mapOf("track" to true, "identify" to true))
    collect.setEventProperties("video_start", mapOf("videoId" to "v-1")) { statuses += it["status"] }

    assertEquals(listOf("SUCCESS", "WARNING", "SUCCESS"), statuses)
    val store = EventStore.getInstance()
    // The store may fill after the calls return, so the test polls every 20 ms for up to five
    // seconds until the database exists and holds two events.
    val deadline = System.currentTimeMillis() + 5_000
    while ((store.database == null || store.eventCount < 2) && System.currentTimeMillis() < deadline) Thread.sleep(20)
    val events = store.database.allEvents
    assertEquals(listOf("app_start", "video_start"), events.map { it.event["eventName"] })
    assertEquals("v-1", events[1].event["videoId"])
  }
}
