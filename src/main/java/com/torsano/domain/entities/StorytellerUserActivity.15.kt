package com.torsano.domain.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class StorytellerUserActivity(
    private val type: EventType
) : AnalyticsEvent {
    @Serializable
    @Keep
    enum class EventType(val serializedValue: String) {
        /**
         * UNKNOWN is what the lookup returns for any unmatched string. UNSUPPORTED is returned
         * only for the exact string unsupported.
         */
        UNKNOWN(""), UNSUPPORTED("unsupported"),
        OPENED_STORY("openedStory"),
        DISMISSED_STORY("dismissedStory"),
        SKIPPED_STORY("skippedStory"),
        SKIPPED_PAGE("skippedPage"),
        COMPLETED_PAGE("completedPage"),
        COMPLETED_STORY("completedStory"),
        OPENED_PAGE("openedPage"),
        SHARE_SUCCESS("shareSuccess"),
        PREVIOUS_PAGE("previousPage"),
        MUTED_CLIP("mutedClip"),
        UNMUTED_CLIP("unmutedClip"),
        MUTED_STORY("mutedStory"),
        UNMUTED_STORY("unmutedStory"),
        MUTED_AD("mutedAd"),
        UNMUTED_AD("unmutedAd"),
        PREVIOUS_STORY("previousStory"),
        /**
         * Several strings differ from their constant names, such as VIDEO_READY as readyToPlay, so
         * incoming strings must be matched against serializedValue, not name.
         */
        VIDEO_READY("readyToPlay"),
        VIDEO_STARTED("mediaStarted"),
        VIDEO_BUFFERING("bufferingStarted"),
        VIDEO_BUFFERING_END("bufferingEnded"),
        VIDEO_CURRENT_PLAYER_CHANGED("onCurrentVideoPlayerChanged"),
        OPENED_AD("openedAd"),
        DISMISSED_AD("dismissedAd"),
        SKIPPED_AD("skippedAd"),
        AD_ACTION_BUTTON_TAPPED("adActionButtonTapped"),
        PAUSED_AD_PAGE("pausedAdPage"),
        RESUMED_AD_PAGE("resumedAdPage"),
        AD_PAGE_FIRST_QUARTER("viewedAdPageFirstQuartile"),
        AD_PAGE_MID("viewedAdPageMidpoint"),
        AD_PAGE_THIRD("viewedAdPageThirdQuartile"),
        AD_PAGE_COMPLETE("viewedAdPageComplete"),
        FINISHED_AD("finishedAd"),
        VOTED_POLL("votedPoll"),
        QUIZ_QUESTION_ANSWER("triviaQuizQuestionAnswered"),
        QUIZ_COMPLETED("triviaQuizCompleted"),
        OPENED_CLIP("openedClip"),
        PAUSED_CLIP("pausedClip"),
        RESUMED_CLIP("resumedClip"),
        COMPLETED_LOOP("completedLoop"),
        NEXT_CLIP("nextClip"),
        OPENED_CATEGORY("openedCategory"),
        DISMISSED_CATEGORY("dismissedCategory"),
        PREVIOUS_CLIP("previousClip"),
        SHARE_BUTTON_TAPPED("shareButtonTapped"),
        DISMISSED_CLIP("dismissedClip"),
        FINISHED_CLIP("finishedClip"),
        ACTION_BUTTON_TAPPED("actionButtonTapped"),
        LIKED_CLIP("likedClip"),
        UNLIKED_CLIP("unlikedClip"),
        OPENED_SEARCH("openedSearch"),
        DISMISSED_SEARCH("dismissedSearch"),
        PERFORMED_SEARCH("performedSearch"),
        OPENED_FILTERS("openedFilters"),
        DISMISSED_FILTERS("dismissedFilters"),
        USED_SUGGESTION("usedSuggestion"),
        FOLLOWABLE_CATEGORY_TAPPED("followableCategoryTapped"),
        FOLLOW_BUTTON_TAPPED("followCategory"),
        UNFOLLOW_BUTTON_TAPPED("unfollowCategory"),
        ENABLED_CLIP_CAPTIONS("enabledClipCaptions"),
        DISABLED_CLIP_CAPTIONS("disabledClipCaptions"),
        OPENED_SHEET("openedSheet"),
        DISMISSED_SHEET("dismissedSheet"),
        STORY_INSTRUCTION_SCREEN_VIEWED("storyInstructionScreenViewed"),
        CARD_TAPPED("cardTapped"),
        CARD_VIEWED("cardViewed"),
        SDK_INITIALIZED("sdkInitialized"),
        FOLLOWABLE_CATEGORY_LIMIT_SHOWN("followableCategoryLimitShown"),
        FOLLOWABLE_CATEGORY_LIMIT_ACTION_BUTTON_TAPPED("followableCategoryLimitActionButtonTapped"),
        FOLLOWABLE_CATEGORY_LIMIT_DISMISSED("followableCategoryLimitDismissed"),
        ENABLED_STORY_CAPTIONS("enabledStoryCaptions"),
        DISABLED_STORY_CAPTIONS("disabledStoryCaptions"),
        SCRUBBED_CLIP("scrubbedClip");

        /**
         * find takes the first constant whose serializedValue matches exactly and
         * case-sensitively, so each serializedValue must stay unique, or later duplicates can
         * never be returned. Every call scans all constants.
         */
        @Keep
        companion object {
            // Looks up the event type by its serialized value, falling back to UNKNOWN.
            operator fun invoke(findValue: String) = values().find { it.serializedValue == findValue } ?: UNKNOWN
        }
    }
}
