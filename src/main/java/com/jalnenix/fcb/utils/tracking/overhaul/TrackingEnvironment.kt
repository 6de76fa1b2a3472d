/*
 * Groups an optional Android context with tracking page descriptors into one immutable value.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import android.content.Context
import de.dradatec.miasanmia.tools.ContentId

/**
 * Context may be null, so users must handle its absence; generated equals, hashCode and copy cover
 * all six properties.
 */
data class TrackingEnvironment(
        val context: Context?,
        val pageName: Tracking.PageName,
        val sitemapName: Tracking.SitemapName,
        val contentId: ContentId,
        val pageType: Tracking.PageType,
        val channel: Tracking.Channel
)
