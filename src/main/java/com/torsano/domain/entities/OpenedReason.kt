/*
 * Lists the triggers that can be recorded as the reason something was opened, each paired with the
 * string written out in its place. The only derived property picks out the deep-link case.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
internal enum class OpenedReason(val serializedValue: String) {
    STORY_LIST_TAPPED("storyListTap"),
    CLIP_LIST_TAPPED("clipListTap"),
    CATEGORY_LIST_TAP("categoryListTap"),
    CATEGORY_BACK_TAP("categoryBackTap"),
    DEEPLINK("deepLink"),
    SWIPE("swipe"),
    STORY_AUTO_PLAYBACK("automaticPlayback"),
    SEARCH_TAP("searchTap"),
    TAP("tap"),
    EMBEDDED_CLIPS_OPEN("embeddedClipsOpen"),
    RELOAD_METHOD("reloadMethod"),
    PULL_TO_REFRESH("pullToRefresh"),
    PAGE_ACTION_BUTTON("pageActionButton"),
    CLIP_ACTION_BUTTON("clipActionButton"),
    INSTANCE_METHOD("instanceMethod"),
    LOOP("loop"),
    CARD("card");

    /**
     * True only for DEEPLINK; every other constant, including INSTANCE_METHOD and TAP, yields
     * false.
     */
    val isDeeplink: Boolean
        get() = this == DEEPLINK

    companion object
}
