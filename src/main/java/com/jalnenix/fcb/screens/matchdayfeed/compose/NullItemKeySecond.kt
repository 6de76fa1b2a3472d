/*
 * Returns null for every widget, so no per-widget key is supplied.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

private object NullItemKeySecond : (MatchdayFeedWidget) -> Any? {
    override fun invoke(item: MatchdayFeedWidget): Any? = null
}
