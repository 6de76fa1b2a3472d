/*
 * Maps a media3 playback error code to one of three error kinds. Each kind has a private
 * constructor and one shared instance in its companion, so callers can compare kinds by identity
 * or with is.
 */
package com.torsano.ui.customviews

import androidx.media3.common.PlaybackException

/**
 * Why a player stopped with an error: the network, the source (a bad HTTP status) or anything else.
 */
sealed class PlayerErrorType

class NetworkErrorType private constructor() : PlayerErrorType() {
    companion object {
        val instance = NetworkErrorType()
    }
}

class SourceErrorType private constructor() : PlayerErrorType() {
    companion object {
        val instance = SourceErrorType()
    }
}

class UnknownErrorType private constructor() : PlayerErrorType() {
    companion object {
        val instance = UnknownErrorType()
    }
}

fun PlaybackException.toPlayerErrorType(): PlayerErrorType = when (errorCode) {
    // An unspecified I/O error counts as a network failure, the same as a failed connection.
    PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
    -> {
        NetworkErrorType.instance
    }
    PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
        SourceErrorType.instance
    }
    else -> {
        // Every other code maps here, other I/O codes included.
        UnknownErrorType.instance
    }
}
