package com.torsano.domain.audio

/** The player whose sound the audio controller tracks. */
enum class AudioSource2 {
    CLIPS,
}
