package com.torsano.cliprefactoring.presentation.clip.utils

import android.content.Context
import android.media.AudioManager

/** Gives the clip player the system's audio manager, looked up on first use. */
class ClipAudioFocusManager(context: Context) {
    val audioManager: Lazy<AudioManager> = lazy {
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
}
