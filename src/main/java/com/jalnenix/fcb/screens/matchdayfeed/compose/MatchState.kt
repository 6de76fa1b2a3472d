/*
 * Lists the states a match can be in for the feed.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

enum class MatchState {
    PreMatch, Live, PostMatch, Cancelled, Abandoned, Interrupted, Postponed
}
