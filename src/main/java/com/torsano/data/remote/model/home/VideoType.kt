package com.torsano.data.remote.model.home

/** What a home item shows; without one it shows stories. Read and written through VideoTypeSerializer. */
enum class VideoType {
    STORY,
}
