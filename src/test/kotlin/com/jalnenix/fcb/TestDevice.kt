package com.jalnenix.fcb

import android.content.Context
import android.provider.Settings
import com.jalnenix.fcb.utils.helper.PrefsHelper
import de.dradatec.miasanmia.custom.security.InMemoryAndroidKeyStore
import java.util.Date

/** What a device has before the app runs, and a user who has been through the first-run steps. */
object TestDevice {
    /** The key store (in memory) and the system settings a device always holds (the main screen reads the brightness). */
    fun prepare(context: Context) {
        InMemoryAndroidKeyStore.install()
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
    }

    /** Onboarding done and consent given today: the splash goes straight on to the home screen. */
    fun returningUser(context: Context) {
        PrefsHelper.setOnboardingShown(context, true)
        PrefsHelper.setConsentShown(context, true)
        PrefsHelper.setConsentDate(context, Date())
    }
}
