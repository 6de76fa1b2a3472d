/*
 * Resolves an index to contentType(items[index]), so callers need only the position, not the
 * widget.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

private class ItemContentTypeSecond(
    private val contentType: (MatchdayFeedWidget) -> Any,
    private val items: List<MatchdayFeedWidget>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
