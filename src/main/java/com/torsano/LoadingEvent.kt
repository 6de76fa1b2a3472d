package com.torsano

/** The progress of opening a player that a LoadingListener is told of. */
internal enum class LoadingEvent {
    /** The content is being fetched and checked before the player is shown. */
    LOADING,
}
