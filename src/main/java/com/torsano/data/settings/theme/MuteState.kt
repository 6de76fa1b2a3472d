package com.torsano.data.settings.theme

/** How the player starts: with sound, muted, or following the device's silent switch. */
enum class MuteState(val value: String) {
    SOUND_ON("soundOn"),
    SOUND_OFF("soundOff"),
    RESPECT_DEVICE_SILENT_TOGGLE("respectDeviceSilentToggle"),
}
