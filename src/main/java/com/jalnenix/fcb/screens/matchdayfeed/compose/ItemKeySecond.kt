/*
 * Resolves an index to key(items[index]), reading the widget from the held list.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

private class ItemKeySecond(
    private val key: (MatchdayFeedWidget) -> Any,
    private val items: List<MatchdayFeedWidget>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
