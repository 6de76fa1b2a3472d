/*
 * Wraps a single list of related content items in one field.
 */
package com.jalnenix.fcb.services.model

data class RelatedContent(
    val relatedContent: List<RelatedContentItem>
)
