/*
 * Eight plain content categories with no attached values; only their names identify them.
 */
package com.jalnenix.fcb.utils.tracking

enum class ContentType {
    FREE,
    HIGHLIGHTS,
    FULL_MATCH,
    INTERVIEW,
    NEWS,
    BEHIND_SCENES,
    TRAINING,
    PRESS_CONFERENCE
}
