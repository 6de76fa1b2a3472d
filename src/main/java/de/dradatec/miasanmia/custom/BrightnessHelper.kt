/*
 * Saves the brightness found at init and later switches an activity window to full brightness or
 * back to the saved value. Call init before resetBrightness; until then the saved value stays at
 * its -10f marker and reset does nothing.
 */
package de.dradatec.miasanmia.custom

import android.app.Activity
import android.provider.Settings
import android.view.WindowManager
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

object BrightnessHelper {
    // -10f marks that no user brightness has been stored yet
    var userBrightness = -10f

    fun init(act: Activity) {
        userBrightness = getBrightness(act)
    }

    @Suppress("SameParameterValue")
    private fun setBrightness(act: Activity, brightness: Float) {
        val lp: WindowManager.LayoutParams? = act.getWindow()?.getAttributes()
        lp?.screenBrightness = brightness
        act.getWindow()?.setAttributes(lp)
    }

    private fun getBrightness(act: Activity): Float {
        // For the ARENAAPP parent app, the window's own brightness override is read, or 0.5 if
        // there is no window. Other apps read the system setting instead.
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
            val lp = act.window?.attributes
            return lp?.screenBrightness ?: 0.5f
        }
        val curBrightnessValue: Int = Settings.System.getInt(
            act.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS
        )
        // Converts the 0–255 system setting to the window's 0–1 scale, so 128 becomes about 0.502.
        return curBrightnessValue / 255f
    }

    private fun setFullBrightness(act: Activity) {
        val lp: WindowManager.LayoutParams? = act.getWindow()?.getAttributes()
        lp?.screenBrightness = 1f
        act.getWindow()?.setAttributes(lp)
    }

    fun adjustBrightness(act: Activity) {
        setFullBrightness(act)
    }

    /**
     * Only the current window's attributes change, so the system brightness setting is left alone.
     */
    fun resetBrightness(act: Activity) {
        if (userBrightness == -10f) return
        setBrightness(act, userBrightness)
    }
}
