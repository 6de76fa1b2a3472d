package com.jalnenix.fcb.screens.matchdayfeed.compose

/**
 * Always yields null, whatever the widget. An out-of-range index still throws instead of returning
 * null.
 */
private class IndexedItemNullKey(
    private val items: List<MatchdayFeedWidget>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read only for its bounds check; no content type is used.
        items[index]
        return null
    }
}
