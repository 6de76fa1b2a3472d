/*
 * Pairs a tab title with a content id; map swaps the id type and keeps the title.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import androidx.compose.runtime.Immutable

@Immutable
data class Tab<out A>(val title: String, val contentId: A) {
    inline fun <R> map(transform: (A) -> R): Tab<R> {
        return Tab(title, transform(contentId))
    }
}
