/*
 * Turns an (index, widget) key function into an index-only one by looking up items[index].
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

private class IndexedItemKey(
    private val key: (Int, MatchdayFeedWidget) -> Any,
    private val items: List<MatchdayFeedWidget>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
