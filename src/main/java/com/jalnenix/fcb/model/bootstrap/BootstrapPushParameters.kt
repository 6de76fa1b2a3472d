/*
 * Reads the "push-categories" string list and, on each read of pushCategories, rebuilds a
 * two-level category tree from it in two passes. The first pass makes bare placeholder nodes, and
 * the second fills in their parent and child links.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapPushParameters(
    @SerialName("push-categories") val pushCategoriesRaw: List<String>
) {

    val pushCategories: List<BootstrapPushCategory>
        get() {
            // The part of an id before the first '.' names its parent category
            fun parentOf(id: String): String? {
                val separator = id.indexOf('.')
                return if (separator < 0) {
                    null
                } else {
                    id.substring(startIndex = 0, endIndex = separator)
                }
            }

            // Each entry loses everything up to its first "#", or stays whole without one.
            // Example: ["a#news", "a#news.sport"] gives the ids news and news.sport and the parent
            // set {news}.
            val parentIds = pushCategoriesRaw.map { it.substringAfter("#") }.mapNotNull { parentOf(it) }.toSet()
            val categories: List<BootstrapPushCategory> = pushCategoriesRaw.map { it.substringAfter("#") }.map {
                // A prefix only makes a node when it also appears as an entry itself.
                if (parentIds.contains(it)) {
                    BootstrapPushCategoryParent(it, emptyList())
                } else {
                    BootstrapPushCategoryLeaf(it, null)
                }
            }
            return categories.map {
                when (it) {
                    is BootstrapPushCategoryParent -> {
                        // Only leaves count as children, so a dotted id that is itself a parent is
                        // left out.
                        val children =
                            categories.filterIsInstance<BootstrapPushCategoryLeaf>().filter { leaf ->
                                parentOf(leaf.id) == it.id
                            }
                        BootstrapPushCategoryParent(it.id, children)
                    }
                    is BootstrapPushCategoryLeaf -> {
                        // A top-level id, or a prefix that has no entry, leaves the parent null.
                        val parentId = parentOf(it.id)
                        val parent = categories.filterIsInstance<BootstrapPushCategoryParent>().find { p ->
                            p.id == parentId
                        }
                        BootstrapPushCategoryLeaf(it.id, parent)
                    }
                }
            }
        }

}
