package com.torsano.ui.util

import android.view.View

/**
 * A view registered with an [AnalyticsTracker]. Two impressions of the same view are equal, so a
 * new instance unregisters the one registered before.
 */
data class ViewImpression(val view: View)
