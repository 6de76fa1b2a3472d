/*
 * Bundles the match, related content, standing and statistics into one value. Each part is
 * nullable, so callers must check each one before using it.
 */
package com.jalnenix.fcb.services.model

data class MatchDetail(
    val match: Match?,
    val relatedContent: RelatedContent?,
    val standing: Standing?,
    val statistics: Statistics?
)
