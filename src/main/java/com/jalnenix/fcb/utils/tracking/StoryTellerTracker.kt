/*
 * Turns Storyteller user-activity callbacks into app analytics events. In onUserActivity, each
 * activity type goes one of two ways: it becomes a page view, built with a TrackingEnvironment and
 * passed to track, or it becomes a named legacy event whose parameters are a string map passed to
 * trackEvent. Every branch first calls gatherAllDimensions, which runs the mappers list over the
 * activity and yields one dimension for each non-null attribute. The branch then keeps only the
 * dimension classes it lists, through toCustomDimensions for page views or toLegacyTrackingMap for
 * legacy events. The class keeps no mutable state, so its callbacks need no particular call order.
 */
package com.jalnenix.fcb.utils.tracking

import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.tracking.TrackingKt.trackEvent
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STActionClass
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STActionIndex
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STActionLinkId
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STActionText
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STCategories
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STClipActionText
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STClipActionType
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STClipActionUrl
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STClipFeedType
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STClipHasAction
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STClipId
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STClipIndex
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STClipTitle
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STClipsViewed
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STDismissedReason
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STDurationViewed
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STItemTitle
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STOpenedReason
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STPageActionText
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STPageActionType
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STPageActionUrl
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STPageHasAction
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STPageId
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STPageIndex
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STPageTitle
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STPageType
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STPagesViewedCount
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STPollAnswerId
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STShareMethod
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STStoryDisplayTitle
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STStoryId
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STStoryIndex
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STStoryPageCount
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STStoryTitle
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STTriviaQuizAnswerId
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STTriviaQuizId
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STTriviaQuizQuestionId
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STTriviaQuizScore
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension.STTriviaQuizTitle
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.getAsString
import com.jalnenix.fcb.utils.tracking.overhaul.track
import com.torsano.domain.entities.StorytellerUserActivity
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.contentblocks.storyteller.STTracker
import kotlin.reflect.KClass

/**
 * Implements STTracker so the Storyteller content block can report to it; the mappers list is its
 * only field, built once per instance and read on every activity callback.
 */
class StoryTellerTracker : STTracker {
    /**
     * Tile taps bypass the dimension pipeline entirely: the tapped item's name is sent directly as
     * the single parameter of a legacy event.
     */
    override fun onTileTapped(itemName: String) {
        // The parameter key is the literal "itemName", not an evsatecName, so this payload is not
        // shaped by any TrackingDimension.
        trackEvent(
            "item-click",
            mapOf("itemName" to itemName)
        )
    }

    /**
     * Which attributes reach analytics is decided by the class list written in each branch, not by
     * which attributes data happens to carry. An attribute that is set but not listed is dropped,
     * and a listed class whose attribute is null is simply absent, so payloads of the same event
     * can differ in size.
     */
    override fun onUserActivity(type: StorytellerUserActivity.EventType, data: StorytellerUserActivity) {
        // Event types not matched by a branch below fall through to the empty else branch and send
        // nothing.
        when (type) {
            // Story opens are page views; the story title names the page and the story id becomes
            // the content id, each replaced by an empty string when null.
            StorytellerUserActivity.EventType.OPENED_STORY -> {
                // The sitemap name "story" is what separates this page view from the "clip",
                // "page" and "ad" page views below, which all share the StoryTeller page type and
                // the same channel.
                track(
                    TrackingEvent.PageView(
                        TrackingEnvironment(
                            context = FcbApplication.getInstance().applicationContext,
                            pageName = Tracking.PageName.Dynamic(data.storyTitle ?: ""),
                            sitemapName = Tracking.SitemapName.StoryTeller("story"),
                            contentId = ContentId(data.storyId ?: ""),
                            pageType = Tracking.PageType.StoryTeller,
                            channel = Tracking.Channel.DradaTec
                        ),
                        customDimensions = toCustomDimensions(
                            gatherAllDimensions(data),
                            STOpenedReason::class,
                            STStoryId::class,
                            STStoryTitle::class,
                            STStoryDisplayTitle::class,
                            STStoryIndex::class,
                            STCategories::class
                        )
                    )
                )
            }
            // Action taps send action, page and clip attributes together in one legacy map;
            // whichever of them are null on data are left out.
            StorytellerUserActivity.EventType.ACTION_BUTTON_TAPPED -> {
               // This class list matches the ad branch below exactly and only the event name
               // differs, so editing one list without the other makes the two events report
               // different keys.
               trackEvent(
                    "storyteller-action-button-tapped",
                    toLegacyTrackingMap(
                        gatherAllDimensions(data),
                        STItemTitle::class,
                        STActionText::class,
                        STActionLinkId::class,
                        STActionClass::class,
                        STActionIndex::class,
                        STPageActionUrl::class,
                        STPageActionText::class,
                        STPageHasAction::class,
                        STPageActionType::class,
                        STPageIndex::class,
                        STPageTitle::class,
                        STPageId::class,
                        STClipId::class,
                        STClipIndex::class,
                        STClipTitle::class,
                        STClipsViewed::class,
                        STClipActionText::class,
                        STClipActionUrl::class,
                        STClipActionType::class,
                        STClipHasAction::class
                    )
                )
            }
            // Ad action taps reuse the action-tap payload shape under their own event name.
            StorytellerUserActivity.EventType.AD_ACTION_BUTTON_TAPPED -> {
                // Same filtering path as the branch above: gatherAllDimensions builds every
                // available dimension, then toLegacyTrackingMap keeps the listed ones keyed by
                // evsatecName.
                trackEvent(
                    "storyteller-ad-action-button-tapped",
                    toLegacyTrackingMap(
                        gatherAllDimensions(data),
                        STItemTitle::class,
                        STActionText::class,
                        STActionLinkId::class,
                        STActionClass::class,
                        STActionIndex::class,
                        STPageActionUrl::class,
                        STPageActionText::class,
                        STPageHasAction::class,
                        STPageActionType::class,
                        STPageIndex::class,
                        STPageTitle::class,
                        STPageId::class,
                        STClipId::class,
                        STClipIndex::class,
                        STClipTitle::class,
                        STClipsViewed::class,
                        STClipActionText::class,
                        STClipActionUrl::class,
                        STClipActionType::class,
                        STClipHasAction::class
                    )
                )
            }
            // Clip opens are page views named by the clip title and keyed by the clip id, each
            // falling back to an empty string when null.
            StorytellerUserActivity.EventType.OPENED_CLIP -> {
                // Unlike the legacy branches, these dimensions stay as TrackingDimension objects,
                // so a dimension with no evsatecName still reaches the page view.
                track(
                    TrackingEvent.PageView(
                        TrackingEnvironment(
                            context = FcbApplication.getInstance().applicationContext,
                            pageName = Tracking.PageName.Dynamic(data.clipTitle ?: ""),
                            sitemapName = Tracking.SitemapName.StoryTeller("clip"),
                            contentId = ContentId(data.clipId ?: ""),
                            pageType = Tracking.PageType.StoryTeller,
                            channel = Tracking.Channel.DradaTec
                        ),
                        customDimensions = toCustomDimensions(
                            gatherAllDimensions(data),
                            STClipId::class,
                            STClipTitle::class,
                            STClipIndex::class,
                            STClipsViewed::class,
                            STClipActionType::class,
                            STClipHasAction::class,
                            STClipActionText::class,
                            STClipActionUrl::class,
                            STClipFeedType::class,
                            STOpenedReason::class
                        )
                    )
                )
            }
            // Page opens are page views named by the page title and keyed by the page id, with the
            // same empty-string fallback.
            StorytellerUserActivity.EventType.OPENED_PAGE -> {
                // STPagesViewedCount is forwarded here and in DISMISSED_STORY only, and
                // STPageHasAction is not part of this page view even though its mapper exists.
                track(
                    TrackingEvent.PageView(
                        TrackingEnvironment(
                            context = FcbApplication.getInstance().applicationContext,
                            pageName = Tracking.PageName.Dynamic(data.pageTitle ?: ""),
                            sitemapName = Tracking.SitemapName.StoryTeller("page"),
                            contentId = ContentId(data.pageId ?: ""),
                            pageType = Tracking.PageType.StoryTeller,
                            channel = Tracking.Channel.DradaTec
                        ),
                        customDimensions = toCustomDimensions(
                            gatherAllDimensions(data),
                            STPageId::class,
                            STPageTitle::class,
                            STPageIndex::class,
                            STPageType::class,
                            STPageActionType::class,
                            STPageActionText::class,
                            STPageActionUrl::class,
                            STOpenedReason::class,
                            STPagesViewedCount::class
                        )
                    )
                )
            }
            // Clip dismissals add the dismissal reason and viewed duration to the clip fields; the
            // duration arrives already divided by 1000 by its mapper.
            StorytellerUserActivity.EventType.DISMISSED_CLIP -> trackEvent(
                "storyteller-dismissed-clip",
                toLegacyTrackingMap(
                    gatherAllDimensions(data),
                    STClipId::class,
                    STClipIndex::class,
                    STClipTitle::class,
                    STClipsViewed::class,
                    STClipFeedType::class,
                    STClipActionText::class,
                    STClipActionType::class,
                    STClipActionUrl::class,
                    STClipHasAction::class,
                    STDismissedReason::class,
                    STDurationViewed::class
                )
            )
            // Story dismissals combine story identity with STStoryPageCount, which no other branch
            // lists, and the count of pages viewed.
            StorytellerUserActivity.EventType.DISMISSED_STORY -> trackEvent(
                "storyteller-dismissed-story",
                toLegacyTrackingMap(
                    gatherAllDimensions(data),
                    STStoryId::class,
                    STStoryTitle::class,
                    STStoryDisplayTitle::class,
                    STStoryIndex::class,
                    STStoryPageCount::class,
                    STDismissedReason::class,
                    STDurationViewed::class,
                    STPagesViewedCount::class
                )
            )
            // Clip likes carry the same clip fields as DISMISSED_CLIP, minus the dismissal reason
            // and duration.
            StorytellerUserActivity.EventType.LIKED_CLIP -> trackEvent(
                "storyteller-liked-clip",
                toLegacyTrackingMap(
                    gatherAllDimensions(data),
                    STClipId::class,
                    STClipIndex::class,
                    STClipTitle::class,
                    STClipsViewed::class,
                    STClipFeedType::class,
                    STClipActionText::class,
                    STClipActionType::class,
                    STClipActionUrl::class,
                    STClipHasAction::class
                )
            )
            // Quiz completion reports only the quiz id, title and score.
            StorytellerUserActivity.EventType.QUIZ_COMPLETED -> {
                // The score reaches the map through getAsString after its mapper has converted it
                // with toInt.
                trackEvent(
                    "storyteller-quiz-completed",
                    toLegacyTrackingMap(
                        gatherAllDimensions(data),
                        STTriviaQuizId::class,
                        STTriviaQuizTitle::class,
                        STTriviaQuizScore::class
                    )
                )
            }
            // Each answered question is tracked separately, with question and answer ids in place
            // of the score.
            StorytellerUserActivity.EventType.QUIZ_QUESTION_ANSWER -> {
                // STTriviaQuizId and STTriviaQuizTitle appear in both quiz events, so the two can
                // be joined on the quiz id.
                trackEvent(
                    "storyteller-trivia-quiz-question-answered",
                    toLegacyTrackingMap(
                        gatherAllDimensions(data),
                        STTriviaQuizId::class,
                        STTriviaQuizTitle::class,
                        STTriviaQuizQuestionId::class,
                        STTriviaQuizAnswerId::class
                    ))
            }
            // Share success lists both page and clip identity, so the map carries whichever of
            // those data has set.
            StorytellerUserActivity.EventType.SHARE_SUCCESS -> {
                // A listed class without a matching mapper in mappers can never be produced by
                // gatherAllDimensions, so it never appears in this map.
                trackEvent(
                    "storyteller-share-success",
                    toLegacyTrackingMap(
                        gatherAllDimensions(data),
                        STShareMethod::class,
                        STPageId::class,
                        STPageTitle::class,
                        STPageIndex::class,
                        STPageType::class,
                        STClipId::class,
                        STClipTitle::class,
                        STClipIndex::class
                    ))
            }
            // Poll votes send page identity plus the chosen answer id, and STPollAnswerId is
            // forwarded by this branch only.
            StorytellerUserActivity.EventType.VOTED_POLL -> {
                // Filtering keeps dimensions in mappers order, not in the order of this list,
                // though the map is keyed anyway.
                trackEvent(
                    "storyteller-voted-poll",
                    toLegacyTrackingMap(
                        gatherAllDimensions(data),
                        STPageTitle::class,
                        STPageIndex::class,
                        STPollAnswerId::class,
                        STPageType::class,
                        STPageId::class
                    ))
            }
            // Ad opens are page views whose name and content id fall back through several
            // attributes.
            StorytellerUserActivity.EventType.OPENED_AD -> {
                // The page name prefers storyTitle, then clipTitle, and the content id prefers
                // pageId, then clipId. For example, with storyTitle null, clipTitle "T" and pageId
                // "P", the page is named "T" with content id "P".
                track(
                    TrackingEvent.PageView(
                        TrackingEnvironment(
                            context = FcbApplication.getInstance().applicationContext,
                            pageName = Tracking.PageName.Dynamic(data.storyTitle ?: (data.clipTitle ?: "")),
                            sitemapName = Tracking.SitemapName.StoryTeller("ad"),
                            contentId = ContentId(data.pageId ?: (data.clipId ?: "")),
                            pageType = Tracking.PageType.StoryTeller,
                            channel = Tracking.Channel.DradaTec
                        ),
                        customDimensions = toCustomDimensions(
                            gatherAllDimensions(data),
                            STOpenedReason::class,
                            STStoryId::class,
                            STStoryTitle::class,
                            STStoryDisplayTitle::class,
                            STStoryIndex::class,
                            STClipId::class,
                            STClipTitle::class,
                            STClipIndex::class
                        )
                    )

                )
            }
            else -> {}
        }
    }


    /**
     * A list of mapping functions that allow us to automatically retrieve all data attributes storyteller attaches
     * to the event object
     */
    private val mappers: List<(StorytellerUserActivity) -> TrackingDimension.Custom?> = listOf(
        { e ->
            if (e.actionClass != null) {
                // Every mapper follows one pattern: it returns a dimension only when its source
                // attribute is non-null, so gatherAllDimensions can drop the rest with mapNotNull.
                // A new attribute needs a mapper here and its class in each branch list that
                // should forward it.
                STActionClass(e.actionClass)
            } else null
        },
        { e ->
            if (e.actionIndex != null) {
                // Numeric attributes such as indexes and counts are narrowed with toInt before
                // being wrapped.
                STActionIndex(e.actionIndex.toInt())
            } else null
        },
        { e ->
            if (e.actionLinkId != null) {
                // Identifiers are wrapped in ContentId before they go into their dimension; the
                // clip, page, story, poll and quiz ids below are handled the same way.
                STActionLinkId(ContentId(e.actionLinkId))
            } else null
        },
        { e ->
            if (e.actionText != null) {
                STActionText(e.actionText)
            } else null
        },
        { e ->
            if (e.clipActionText != null) {
                STClipActionText(e.clipActionText)
            } else null
        },
        { e ->
            if (e.clipActionType != null) {
                STClipActionType(e.clipActionType)
            } else null
        },
        { e ->
            if (e.clipActionUrl != null) {
                STClipActionUrl(e.clipActionUrl)
            } else null
        },
        { e ->
            if (e.clipFeedType != null) {
                STClipFeedType(e.clipFeedType)
            } else null
        },
        { e ->
            if (e.clipHasAction != null) {
                // The flag is passed through unchanged; getAsString decides how it is rendered in
                // legacy maps.
                STClipHasAction(e.clipHasAction)
            } else null
        },
        { e ->
            if (e.clipId != null) {
                // STClipId is listed by more branches than any other dimension, including the page
                // views and the share event.
                STClipId(ContentId(e.clipId))
            } else null
        },
        { e ->
            if (e.clipIndex != null) {
                STClipIndex(e.clipIndex.toInt())
            } else null
        },
        { e ->
            if (e.clipsViewed != null) {
                STClipsViewed(e.clipsViewed.toInt())
            } else null
        },
        { e ->
            if (e.clipTitle != null) {
                STClipTitle(e.clipTitle)
            } else null
        },
        { e ->
            if (e.categories != null) {
                // Categories collapse into one string joined by a comma and a space, so ["A", "B"]
                // becomes "A, B".
                STCategories(e.categories.joinToString(", "))
            } else null
        },
        { e ->
            if (e.dismissedReason != null) {
                STDismissedReason(e.dismissedReason)
            } else null
        },
        { e ->
            if (e.durationViewed != null) {
                // The value is converted to Double before dividing by 1000, so nothing is
                // truncated: 2500 becomes 2.5 and 750 becomes 0.75.
                STDurationViewed(e.durationViewed.toDouble() / 1000)
            } else null
        },
        { e ->
            if (e.itemTitle != null) {
                STItemTitle(e.itemTitle)
            } else null
        },
        { e ->
            if (e.openedReason != null) {
                // STOpenedReason is forwarded only by the page-view branches (story, clip, page
                // and ad opens).
                STOpenedReason(e.openedReason)
            } else null
        },
        { e ->
            if (e.pageActionText != null) {
                STPageActionText(e.pageActionText)
            } else null
        },
        { e ->
            if (e.pageActionType != null) {
                STPageActionType(e.pageActionType)
            } else null
        },
        { e ->
            if (e.pageActionUrl != null) {
                STPageActionUrl(e.pageActionUrl)
            } else null
        },
        { e ->
            if (e.pageHasAction != null) {
                STPageHasAction(e.pageHasAction)
            } else null
        },
        { e ->
            if (e.pageId != null) {
                // STPageId is used both as a custom dimension and in legacy maps, while
                // OPENED_PAGE also reads pageId directly for its content id.
                STPageId(ContentId(e.pageId))
            } else null
        },
        { e ->
            if (e.pageIndex != null) {
                STPageIndex(e.pageIndex.toInt())
            } else null
        },
        { e ->
            if (e.pagesViewedCount != null) {
                // Forwarded by OPENED_PAGE and DISMISSED_STORY only.
                STPagesViewedCount(e.pagesViewedCount.toInt())
            } else null
        },
        { e ->
            if (e.pageTitle != null) {
                STPageTitle(e.pageTitle)
            } else null
        },
        { e ->
            if (e.pageType != null) {
                STPageType(e.pageType)
            } else null
        },
        { e ->
            if (e.storyDisplayTitle != null) {
                STStoryDisplayTitle(e.storyDisplayTitle)
            } else null
        },
        { e ->
            if (e.storyId != null) {
                STStoryId(ContentId(e.storyId))
            } else null
        },
        { e ->
            if (e.storyIndex != null) {
                STStoryIndex(e.storyIndex.toInt())
            } else null
        },
        { e ->
            if (e.storyPageCount != null) {
                // Listed only in the DISMISSED_STORY branch.
                STStoryPageCount(e.storyPageCount.toInt())
            } else null
        },
        { e ->
            if (e.storyTitle != null) {
                STStoryTitle(e.storyTitle)
            } else null
        },
        { e ->
            if (e.pollAnswerId != null) {
                // Reaches analytics only through VOTED_POLL.
                STPollAnswerId(ContentId(e.pollAnswerId))
            } else null
        },
        { e ->
            if (e.triviaQuizAnswerId != null) {
                STTriviaQuizAnswerId(ContentId(e.triviaQuizAnswerId))
            } else null
        },
        { e ->
            if (e.triviaQuizId != null) {
                STTriviaQuizId(ContentId(e.triviaQuizId))
            } else null
        },
        { e ->
            if (e.triviaQuizQuestionId != null) {
                STTriviaQuizQuestionId(ContentId(e.triviaQuizQuestionId))
            } else null
        },
        { e ->
            if (e.triviaQuizScore != null) {
                // The quiz score is narrowed with toInt, like the indexes above, and is forwarded
                // only by QUIZ_COMPLETED.
                STTriviaQuizScore(e.triviaQuizScore.toInt())
            } else null
        },
        { e ->
            if (e.triviaQuizTitle != null) {
                STTriviaQuizTitle(e.triviaQuizTitle)
            } else null
        }
    )

    /**
     * Use the mapping functions to retrieve the event attributes
     */
    private fun gatherAllDimensions(data: StorytellerUserActivity): List<TrackingDimension.Custom> {
        // Runs every mapper against data in list order, so the result is always in mappers order,
        // whatever order the filters receive their classes in. When no attribute is set, the list
        // is empty, and every filtered result built from it is empty too.
        return mappers.mapNotNull { it.invoke(data) }
    }

    /**
     * Keep only those dimensions whose classes are passed in [include] and map them from their evsatec name
     * to their string value
     */
    private fun toLegacyTrackingMap(
        dimensions: List<TrackingDimension.Custom>,
        vararg include: KClass<out TrackingDimension.Custom>
    ): Map<String, String> {
        // Turning include into a set makes each membership check a hash lookup, and duplicate
        // classes in include have no effect. The match is exact on the runtime class, so an
        // instance of a subclass of a listed class is not kept.
        val allowedKeys = include.toSet()
        // Kept dimensions without an evsatecName are dropped rather than sent under a missing key;
        // each value is rendered by getAsString.
        return dimensions
            .filter { allowedKeys.contains(it::class) }
            .mapNotNull { dim ->
                val key = dim.evsatecName ?: return@mapNotNull null
                // When two kept dimensions share a evsatecName, toMap keeps the later one. The
                // later one is the one whose mapper comes later in the mappers list.
                key to dim.getAsString()
            }
            .toMap()
    }

    /**
     * Keep only those TrackingDimension.Custom dimensions whose classes are passed in [include]
     */
    private fun toCustomDimensions(
        dimensions: List<TrackingDimension.Custom>,
        vararg include: KClass<out TrackingDimension.Custom>
    ): List<TrackingDimension.Custom> {
        // This applies the same exact-class filter as toLegacyTrackingMap, but it keeps the
        // dimension objects themselves. A dimension without a evsatecName therefore still reaches
        // the page view here.
        val allowedKeys = include.toSet()
        // The result keeps mapper order, and an empty include yields an empty list, giving a page
        // view with no custom dimensions.
        return dimensions.filter { allowedKeys.contains(it::class) }
    }
}
