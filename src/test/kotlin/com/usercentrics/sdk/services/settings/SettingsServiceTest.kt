/*
 * Sets up the consent SettingsService with real storage and API objects over an HTTP layer that
 * fails every request. It stores one service decision made 40 days ago, then asks whether the
 * first layer should show again under a 30-day reshow setting. The decision reaches the service
 * only through DeviceStorage, which keeps it in the SharedPreferences named uc. saveSettings
 * therefore runs before the service is built and asked.
 */
package com.usercentrics.sdk.services.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.deviceStorage.StorageService
import com.usercentrics.sdk.models.deviceStorage.StorageSettings
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentHistory
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCVersions
import com.usercentrics.sdk.services.api.ServicesApi
import com.usercentrics.sdk.services.api.SettingsApi
import com.usercentrics.sdk.services.api.UserCountryApi
import com.usercentrics.sdk.services.api.http.HttpHeader
import com.usercentrics.sdk.services.api.http.IHttpRequests
import com.usercentrics.sdk.services.api.http.UCHttpRequests
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.deviceStorage.KeyValueStorage
import com.usercentrics.sdk.services.location.Location
import com.usercentrics.sdk.utils.UCJsonFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consent banner's settings: when the banner shows again after the user's last decision. */
@RunWith(RobolectricTestRunner::class)
class SettingsServiceTest {

  @Test
  fun theBannerShowsAgainOnceTheConfiguredDaysHavePassed() {
    val logger = UsercentricsLogger()
    // Each request throws IllegalStateException through error, so no network answer can affect the
    // result.
    val http = UCHttpRequests(object : IHttpRequests {
      override suspend fun get(url: String, headers: HttpHeader): String = error("offline")
      override suspend fun post(url: String, headers: HttpHeader, body: String): String = error("offline")
      override suspend fun getImage(url: String): ByteArray = error("offline")
    })
    val json = UCJsonFactory.create()
    val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("uc", Context.MODE_PRIVATE)
    val storage = DeviceStorage(KeyValueStorage(prefs), logger)
    // The user decided 40 days ago; the banner is to show again after 30 days.
    val decided = (System.currentTimeMillis() - 40L * 24 * 3600 * 1000) / 1000.0
    val history = UCConsentHistory(UCConsentAction.ACCEPT_ALL_SERVICES, true, UCConsentType.EXPLICIT, "de", decided, UCVersions("1.0.0"))
    storage.saveSettings(StorageSettings(services = listOf(StorageService(listOf(history), "svc", "p1", true))))
    val service = SettingsService(
      SettingsApi(logger, http, json, NetworkMode.WORLD), ServicesApi(logger, http, json, NetworkMode.WORLD),
      Location.createAndResolveCountry(UserCountryApi(logger, http, json, NetworkMode.WORLD), storage, true, logger), storage, logger,
    )
    // The settings are assigned directly instead of being fetched. Forty days since the decision
    // is more than reshowBanner's 30, so true is expected.
    service.settings = UCExtendedSettings(reshowBanner = 30)

    assertTrue(service.shouldReshowFirstLayerAfterTimestamp())
  }
}
