package com.jalnenix.compose.matchdetail.liveticker

import com.jalnenix.compose.matchdetail.matchday.FcbPeriod

/**
 * Periods that start the clock; the penalty shootout has no matching entry in clockEnds.
 */
private val clockStarts =
    arrayOf(
        FcbPeriod.FIRST_HALFTIME,
        FcbPeriod.SECOND_HALFTIME,
        FcbPeriod.FIRST_EXTRA_TIME,
        FcbPeriod.SECOND_EXTRA_TIME,
        FcbPeriod.PENALTY_SHOOTOUT,
    )

/**
 * Pause periods that stop the clock, one after each timed stretch before penalties.
 */
private val clockEnds =
    arrayOf(
        FcbPeriod.HALFTIME,
        FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME,
        FcbPeriod.EXTRA_TIME_HALFTIME,
        FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT,
    )
