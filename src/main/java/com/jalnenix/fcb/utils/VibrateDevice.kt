/*
 * Plays one short haptic pulse, choosing both how the vibrator is obtained and which effect is
 * played from the running platform version.
 */
package com.jalnenix.fcb.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.jalnenix.fcb.FcbApplication

class VibrateDevice() {

    fun vibrateLongClick() {
        // From API 31 the default vibrator comes from VibratorManager. Earlier versions use the
        // deprecated VIBRATOR_SERVICE.
        val vibrator : Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = FcbApplication.getInstance()
                .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        }
        else {
            @Suppress("DEPRECATION")
            FcbApplication.getInstance()
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // API 29+ plays the predefined tick, API 26–28 a 200 ms one-shot at default amplitude, and
        // older versions a plain 200 ms vibration. cancel() stops a running pulse first so rapid
        // long clicks don't stack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val effect =VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
            vibrator.cancel()
            vibrator.vibrate(effect)
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.cancel()
            vibrator.vibrate(effect)
        }
        else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(200)
        }
    }
}
