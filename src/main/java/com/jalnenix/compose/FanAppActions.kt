package com.jalnenix.compose

/**
 * Bundles every UI callback into one value. Data-class equality compares these lambdas by
 * reference, so an instance built with new lambdas never equals the previous one.
 */
data class FanAppActions(
    val startVideo: (FanVideo?) -> Unit,
    val endVideo: (FanVideo?) -> Unit,
    val shareLink: (String) -> Unit,
    val linkOut: (Link?) -> Unit,
    val stringLinkOut: (String?) -> Unit,
    val openFullscreenVideo: (FanVideo) -> Unit,
    val showImageDetail: (String) -> Unit,
    val showPlayers: (String, String?) -> Unit,
    val downloadTeaserLink: (MediaInfo) -> Unit,
    val updateNewsletterSubscription: (Boolean) -> Unit,
    val navigateToVideoDetailScreen: (String) -> Unit,
    val navigateToContentListScreen: (ImageDetailTransitionData, MediaContentItem, MediaContentItem?) -> Unit,
    val checkSub: (() -> Unit, Wrapper<Link>? ) -> Unit,
    val checkPaywall: (() -> Unit, Wrapper<Link>?, String?) -> Unit,
    val consent: (ConsentType) -> Unit
)
