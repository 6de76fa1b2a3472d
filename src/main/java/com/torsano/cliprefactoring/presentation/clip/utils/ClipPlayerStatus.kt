package com.torsano.cliprefactoring.presentation.clip.utils

/** Where a clip item's player is: not started, playing, paused by the user, or at its end. */
enum class ClipPlayerStatus {
    NONE,
    PLAYING,
    PAUSED,
    FINISHED,
}
