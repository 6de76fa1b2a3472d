package com.torsano.remote.dtos

/** Whether the viewer has seen a story or page. */
enum class ReadStatus {
    READ,
    UNREAD,
}
