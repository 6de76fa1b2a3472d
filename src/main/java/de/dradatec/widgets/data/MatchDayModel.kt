/*
 * Pairs an optional match with an optional date header; both default to null.
 */
package de.dradatec.widgets.data

import java.util.Date

data class MatchDayModel(
    var match: FcbMatch? = null,
    var dateHeader: Date? = null
)
