package com.torsano.ui.customviews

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
