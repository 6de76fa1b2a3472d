/*
 * Maps each feature that can be switched off to the user-activity event types it covers, with
 * separate lists for clips and for stories. The constructor is private, so the data objects below
 * are the only instances. Each of them fills one list and leaves the other empty, except All.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerUserActivity.EventType.*

@Keep
sealed class StorytellerDisabledFunctionalFeature private constructor(
    internal val clipsEventList: List<StorytellerUserActivity.EventType>,
    internal val storiesEventList: List<StorytellerUserActivity.EventType>
) {
    @Keep
    data object SwipedStories : StorytellerDisabledFunctionalFeature(
        clipsEventList = emptyList(),
        storiesEventList = listOf(SKIPPED_STORY)
    )

    @Keep
    data object PageReadStatus : StorytellerDisabledFunctionalFeature(
        clipsEventList = emptyList(),
        storiesEventList = listOf(OPENED_PAGE)
    )

    @Keep
    data object PollVotes : StorytellerDisabledFunctionalFeature(
        clipsEventList = emptyList(),
        storiesEventList = listOf(VOTED_POLL)
    )

    @Keep
    data object TriviaQuizAnswers : StorytellerDisabledFunctionalFeature(
        clipsEventList = emptyList(),
        storiesEventList = listOf(QUIZ_QUESTION_ANSWER)
    )

    @Keep
    data object ClipLikes : StorytellerDisabledFunctionalFeature(
        clipsEventList = listOf(LIKED_CLIP, UNLIKED_CLIP),
        storiesEventList = emptyList()
    )

    // Covers both a completed share and a tap on the share button.
    @Keep
    data object ClipShares : StorytellerDisabledFunctionalFeature(
        clipsEventList = listOf(SHARE_SUCCESS, SHARE_BUTTON_TAPPED),
        storiesEventList = emptyList()
    )

    @Keep
    data object ClipViewedStatus : StorytellerDisabledFunctionalFeature(
        clipsEventList = listOf(OPENED_CLIP),
        storiesEventList = emptyList()
    )

    // Holds the union of every other object's events: five clip events and four story events.
    @Keep
    data object All : StorytellerDisabledFunctionalFeature(
        clipsEventList = listOf(LIKED_CLIP, UNLIKED_CLIP, SHARE_SUCCESS, SHARE_BUTTON_TAPPED, OPENED_CLIP),
        storiesEventList = listOf(OPENED_PAGE, VOTED_POLL, SKIPPED_STORY, QUIZ_QUESTION_ANSWER)
    )
}
