package com.jalnenix.fcb

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.jalnenix.fcb.utils.helper.PrefsHelper
import de.dradatec.miasanmia.custom.security.InMemoryAndroidKeyStore
import java.util.Date
import org.robolectric.Shadows.shadowOf

/** What a device has before the app runs, and a user who has been through the first-run steps. */
object TestDevice {
    /**
     * The key store (in memory), the system settings a device always holds (the main screen reads the brightness) and
     * the network of a device that is online: Robolectric's active network has a transport but no internet capability,
     * which the app's connectivity checks (NetworkStatusRepository, NetworkUtils) take for a device offline.
     */
    fun prepare(context: Context) {
        InMemoryAndroidKeyStore.install()
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork
        val capabilities = NetworkCapabilities(connectivity.getNetworkCapabilities(network))
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
    }

    /** Onboarding done and consent given today: the splash goes straight on to the home screen. */
    fun returningUser(context: Context) {
        PrefsHelper.setOnboardingShown(context, true)
        PrefsHelper.setConsentShown(context, true)
        PrefsHelper.setConsentDate(context, Date())
    }
}
