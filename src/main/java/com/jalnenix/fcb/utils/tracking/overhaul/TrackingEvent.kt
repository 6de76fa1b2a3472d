/*
 * Defines the closed set of tracking events as data classes that each carry a TrackingEnvironment.
 * PageView also carries optional custom dimensions.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

/**
 * Because the interface is sealed, adding a variant breaks every exhaustive when over
 * TrackingEvent until it handles the new case.
 */
sealed interface TrackingEvent {

    /**
     * PageView is the only variant with extra data, and its custom dimensions default to an empty
     * list.
     */
    data class PageView(
        val environment: TrackingEnvironment,
        val customDimensions: List<TrackingDimension.Custom> = emptyList()
    ) : TrackingEvent

    /**
     * Each variant from here on holds only its environment, so two instances of one variant are
     * equal exactly when their environments are equal.
     */
    data class ItemClick(val environment: TrackingEnvironment) : TrackingEvent
    data class SearchStarted(val environment: TrackingEnvironment) : TrackingEvent
    data class SearchResultClicked(val environment: TrackingEnvironment) : TrackingEvent
    data class LinkClickout(val environment: TrackingEnvironment) : TrackingEvent
    data class VideoStart(val environment: TrackingEnvironment) : TrackingEvent
    data class VideoMilestone(val environment: TrackingEnvironment) : TrackingEvent
    data class LanguageSelect(val environment: TrackingEnvironment) : TrackingEvent
    data class Darkmode(val environment: TrackingEnvironment) : TrackingEvent
    data class LoginStart(val environment: TrackingEnvironment) : TrackingEvent
    data class LoginSuccessful(val environment: TrackingEnvironment) : TrackingEvent
    data class WalletSync(val environment: TrackingEnvironment) : TrackingEvent
    data class WalletClick(val environment: TrackingEnvironment) : TrackingEvent
    data class Logout(val environment: TrackingEnvironment) : TrackingEvent
}
