package com.torsano.domain.entities

/** Why a player was closed, as analytics reports it. */
enum class ClosedReason {
    NAV_BUTTON_TAPPED,
}
