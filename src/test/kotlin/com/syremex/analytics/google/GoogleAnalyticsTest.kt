/*
 * Pushes a profile event through GoogleAnalytics and reads back the last hit its tracker sent, to
 * see which value ends up in the user country custom dimension.
 */
package com.syremex.analytics.google

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.analytics.Tracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The analytics wrapper's hits: each event carries the user's profile in its custom dimensions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleAnalyticsTest {
    @Test
    fun `a user's city leaves the user country dimension to the country`() {
        val ga = GoogleAnalytics(ApplicationProvider.getApplicationContext(), "prod", "35", "5.5.0", "1", "de", "fcb_app")
        // The profile carries both a country and a city, so the hit shows whether the city takes
        // the country's place.
        ga.push("user-set-profile", hashMapOf("userCountry" to "DE", "userCity" to "Munich"))

        // The tracker is read by reflection through the declared field mTracker; last() takes the
        // newest hit, the one sent after the push.
        val tracker = GoogleAnalytics::class.java.getDeclaredField("mTracker").apply { isAccessible = true }.get(ga) as Tracker
        assertEquals("de", tracker.sentHits.last()["&cd104"]) // FCB_TRACKING_USER_COUNTRY_CD_NR
    }
}
