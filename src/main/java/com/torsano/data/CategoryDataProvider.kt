/*
 * Parses the SDK's deep-link strings into ids. Every public function goes through segments, which
 * trims and parses the link, rejects any link whose host is not "open" in any letter case, and
 * drops blank path segments. The first remaining segment names the link's kind and the later
 * segments carry ids, with query parameters as fallbacks. A link with the wrong host or shape
 * yields null, or an empty DeepLinkTarget from resolveDeepLinkTarget.
 */
package com.torsano.data

import android.net.Uri

/**
 * Reads the ids out of the SDK's deep links (their forms are listed in ValidUrlUtils).
 */
internal class CategoryDataProvider {
    companion object {
        private const val HOST = "open"

        /** The id segments after the "open" host, or null when the link is not one of the SDK's. */
        private fun segments(deepLink: String): Pair<Uri, List<String>>? {
            val uri = Uri.parse(deepLink.trim())
            // HOST goes on the left so that a link with no host, where uri.host is null, compares
            // as false instead of failing.
            if (!HOST.equals(uri.host, ignoreCase = true)) return null
            return uri to uri.pathSegments.filter { it.isNotBlank() }
        }

        private fun idAfter(deepLink: String, kind: String): String? {
            val (_, parts) = segments(deepLink) ?: return null
            // With segments [category, news], asking for "category" returns "news". With
            // [category] alone, or with [sheet, x] when asked for "category", it returns null.
            return parts.takeIf { it.size >= 2 && it[0].equals(kind, ignoreCase = true) }?.get(1)
        }

        fun getCategoryIdFromDeepLink(deepLink: String): String? = idAfter(deepLink, "category")

        fun getSheetIdFromDeepLink(deepLink: String): String? = idAfter(deepLink, "sheet")

        /** The clip, collection and category of a clips link, in that order. */
        fun getQueryParamValuesFromCollectionIdLink(deepLink: String): Triple<String?, String?, String?>? {
            val (uri, parts) = segments(deepLink) ?: return null
            if (parts.size < 2 || !parts[0].equals("clips", ignoreCase = true)) return null
            return Triple(
                uri.getQueryParameter("clipId")?.takeIf { it.isNotBlank() },
                parts[1],
                uri.getQueryParameter("categoryId")?.takeIf { it.isNotBlank() },
            )
        }

        fun resolveDeepLinkTarget(deepLink: String): DeepLinkTarget {
            val (uri, parts) = segments(deepLink) ?: return DeepLinkTarget()
            val categoryParam = uri.getQueryParameter("categoryId")?.takeIf { it.isNotBlank() }
            val storyParam = uri.getQueryParameter("storyId")?.takeIf { it.isNotBlank() }
            // Path ids win over query parameters. For stories/{category}/{story}, the query's
            // categoryId and storyId fill only the positions the path leaves empty. An unknown or
            // missing first segment keeps just the query values.
            return when (parts.firstOrNull()?.lowercase()) {
                "page" -> DeepLinkTarget(pageId = parts.getOrNull(1), categoryId = categoryParam, storyId = storyParam)
                "story" -> DeepLinkTarget(categoryId = categoryParam, storyId = parts.getOrNull(1) ?: storyParam)
                "stories" -> DeepLinkTarget(
                    categoryId = parts.getOrNull(1) ?: categoryParam,
                    storyId = parts.getOrNull(2) ?: storyParam,
                )
                else -> DeepLinkTarget(categoryId = categoryParam, storyId = storyParam)
            }
        }
    }
}
