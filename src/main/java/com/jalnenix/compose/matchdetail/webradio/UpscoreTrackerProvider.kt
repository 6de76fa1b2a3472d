/*
 * Supplies an optional UpscoreTracker; callers must handle null.
 */
package com.jalnenix.compose.matchdetail.webradio

import com.jalnenix.fcb.utils.tracking.UpscoreTracker

interface UpscoreTrackerProvider {
    val upscoreTracker: UpscoreTracker?
}
