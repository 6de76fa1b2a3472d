package com.torsano.remote.dtos

/** What a clip's page shows: a video or a still image. */
enum class MediaPageType {
    VIDEO,
    IMAGE,
}
