package com.usercentrics.sdk.models.common

/**
 * The engine's name for one service's decision (service id and status).
 */
typealias UserDecision = com.usercentrics.sdk.UserDecision
