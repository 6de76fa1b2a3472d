/*
 * Maps each related-content kind, video or article, one to one onto the matching GraphQL
 * RelatedContentType value.
 */
package com.jalnenix.compose.fcbtv.api.repository

import de.dradatec.miasanmia.type.RelatedContentType

enum class RelatedContent {
    Video, Article;

    fun toRelatedContentType(): RelatedContentType {
        return when (this) {
            Video -> RelatedContentType.VIDEO
            Article -> RelatedContentType.ARTICLE
        }
    }
}
