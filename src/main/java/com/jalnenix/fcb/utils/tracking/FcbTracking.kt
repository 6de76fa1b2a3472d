/*
 * Gives screens one object to report user actions to. Login, logout, registration, newsletter,
 * rating popup, video view, error, teaser, ad and banner events pass their arguments, with a fixed
 * TrackingUtils.EventName, to a matching TrackingUtils helper. Most other methods take the data a
 * screen has and write it to a Timber debug line. The class holds no mutable state, only the
 * context and userSettings given at construction, so its methods can be called in any order and
 * from any screen.
 */
package com.jalnenix.fcb.utils.tracking

import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.cards.AdCard
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.BannerCard
import com.jalnenix.fcb.model.cards.CtaItem
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.model.cards.TeaserCard
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.model.cards.fixture.MatchCard
import com.jalnenix.fcb.model.screens.match.MatchSummary
import com.jalnenix.fcb.settings.UserSettings
import de.dradatec.miasanmia.kaltura.UserRoleVideoTV
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import timber.log.Timber

/**
 * One instance wraps the application, but only its application context is kept; userSettings stays
 * reachable as a public property.
 */
class FcbTracking(application: FcbApplication, val userSettings: UserSettings) {

    /**
     * The application context is taken rather than the application object, so TrackingUtils
     * helpers get a Context that lives as long as the process and holds no screen.
     */
    private val context = application.applicationContext

    fun trackNotificationOpened() {

    }

    fun trackUserLogout() {
        Timber.d("FcbTracking: trackUserLogout()")
        // Logout carries no user data; only the context and the event name are handed over.
        TrackingUtils.trackEventUserLogout(context, TrackingUtils.EventName.EVENT_NAME_USER_LOGOUT)
    }


    /**
     * id and email are nullable and are forwarded unchanged, in that order, after the event name;
     * nothing here checks or trims them, so a null id or email reaches TrackingUtils as null.
     */
    fun trackUserLoginSuccess(id: String?, email:String?) {
        Timber.d("FcbTracking: trackUserSuccess()")
        TrackingUtils.trackEventUserLoginSuccess(
            context,
            TrackingUtils.EventName.EVENT_NAME_USER_LOGINSUCCESS,
            id,
            email
        )
    }


    /**
     * Marks only the start of registration; no success or failure counterpart is sent from this
     * class.
     */
    fun trackUserRegisterStart() {
        Timber.d("FcbTracking: trackUserRegister()")
        TrackingUtils.trackEventUserRegister(context, TrackingUtils.EventName.EVENT_NAME_USER_REGISTER_START)
    }

    /**
     * First of four newsletter steps handled here, each sent with its own event name: started,
     * subscribe started, subscribed with the email, and subscribe failed with an error text.
     * Callers decide the order in which they fire.
     */
    fun trackNewsletterStarted() {
        Timber.d("FcbTracking: trackNewsletterStarted()")
        TrackingUtils.trackEventNewsletter(context, TrackingUtils.EventName.EVENT_NAME_NEWSLETTER_STARTED)
    }

    /**
     * email is non-null by type, so callers must pass a string, possibly empty, and it is
     * forwarded as is.
     */
    fun trackNewsletterSubscribed(email: String) {
        Timber.d("FcbTracking: trackNewsletterSubscribed()")
        TrackingUtils.trackEventNewsletterSubscribed(context, TrackingUtils.EventName.EVENT_NAME_NEWSLETTER_SUBSCRIBED,email)
    }

    /**
     * error is free text forwarded as is after the event name; its format is up to the caller.
     */
    fun trackNewsletterSubscribeFailed(error: String) {
        Timber.d("FcbTracking: trackNewsletterSubscribeStarted()")
        TrackingUtils.trackEventNewsletterSubscribeFailed(context, TrackingUtils.EventName.EVENT_NAME_NEWSLETTER_SUBSCRIBE_FAILED, error)
    }

    fun trackNewsletterSubscribeStarted() {
        Timber.d("FcbTracking: trackNewsletterSubscribeStarted()")
        TrackingUtils.trackEventNewsletterSubscribeStarted(context, TrackingUtils.EventName.EVENT_NAME_NEWSLETTER_SUBSCRIBE_STARTED)
    }

    fun trackNotificationReceived() {
        Timber.d("FcbTracking: trackNotificationReceived()")
    }

    fun trackRatingPopupShown() {
        Timber.d("FcbTracking: trackRatingPopupShown()")
        // Goes through the same context-plus-event-name helper as logout, so the rating popup
        // event carries nothing beyond EVENT_NAME_RATING_POPUP_SHOWN.
        TrackingUtils.trackEventUserLogout(context, TrackingUtils.EventName.EVENT_NAME_RATING_POPUP_SHOWN)
    }

    fun trackStandingsScreen() {
        Timber.d("FcbTracking: trackStandingsScreen()")

    }

    fun trackFixturesScreen() {
        Timber.d("FcbTracking: trackFixturesScreen()")

    }

    fun trackOnArticleClicked(articleAndVideoCard: ArticleCard) {
        // The card is converted with toString() before formatting, so the log shows whatever
        // string form ArticleCard defines.
        Timber.d("FcbTracking: trackOnArticleClicked() articleAndVideoCard=%s", articleAndVideoCard.toString())

    }

    fun onVideoClicked(videoCard: VideoCard, title: String?) {
        // title may be null; %s formatting prints a null argument as the text null rather than
        // failing.
        Timber.d("FcbTracking: onVideoClicked() videoCard=%s title=%s", videoCard.toString() , title)

    }

    fun onGalleryClicked(galleryCard: GalleryCard, from: String?) {
        Timber.d("FcbTracking: onGalleryClicked() galleryCard=%s", galleryCard.toString())

    }

    fun onCtaItemClicked(ctaItem: CtaItem) {
        Timber.d("FcbTracking: onCtaItemClicked() ctaItem=%s", ctaItem.toString())

    }

    fun onMatchCardClicked(matchCard: MatchCard) {
        Timber.d("FcbTracking: onMatchCardClicked() matchCard=%s", matchCard.toString())

    }

    fun onFacebookTagClicked(hashTag: String?) {
        Timber.d("FcbTracking: onFacebookTagClicked() hashTag=%s", hashTag)

    }

    fun onFacebookUrlClicked(url: String?) {
        Timber.d("FcbTracking: onFacebookUrlClicked() url=%s", url)

    }

    fun onTwitterTagClicked(hashTag: String?) {
        Timber.d("FcbTracking: onTwitterTagClicked() hashTag=%s", hashTag)

    }

    fun onTwitterUrlClicked(url: String?) {
        Timber.d("FcbTracking: onTwitterUrlClicked()")

    }

    fun onInstagramTagClicked(hashTag: String?) {
        Timber.d("FcbTracking: onInstagramTagClicked() hashTag=%s", hashTag)

    }

    fun onInstagramUrlClicked(url: String?) {
        Timber.d("FcbTracking: onInstagramUrlClicked() url=%s", url)

    }

    fun onTagboardCardClicked(targetUrl: String?) {
        Timber.d("FcbTracking: onTagboardCardClicked() targetUrl=%s", targetUrl)

    }

    fun onLinkClicked(link: String?) {
        Timber.d("FcbTracking: onLinkClicked() link=%s", link)

    }

    fun showMiaSanMia(tagboardUrl: String?) {
        Timber.d("FcbTracking: showMiaSanMia() tagboardUrl=%s", tagboardUrl)

    }

    /**
     * All six values are forwarded in order to TrackingUtils.trackEventVideo under
     * EVENT_NAME_VIDEO_VIEW, with null as the final argument from this call site. paywall may be
     * empty, as the short form below always passes it.
     */
    fun trackVideoDetailView(
        videoTitle: String?,
        kalturaId: String?,
        category: String?,
        paywall: Set<ContentPaywall>,
        contentDelivery: ContentDelivery,
        userRole: UserRoleVideoTV
    ) {
        TrackingUtils.trackEventVideo(
            context, TrackingUtils.EventName.EVENT_NAME_VIDEO_VIEW,
            videoTitle, kalturaId, category, paywall, contentDelivery, userRole, null
        )
    }

    /**
     * The error text goes to TrackingUtils without a context, unlike the other forwarding methods
     * here, and the debug line does not include the message.
     */
    fun onError(errorMessage: String) {
        Timber.d("FcbTracking: onError()")
        TrackingUtils.trackEventOnError(errorMessage)
    }


    fun buildTrackedUrl(url: String): String {
        // delegates to the package-level function, not to this member
        return com.jalnenix.fcb.utils.tracking.buildTrackedUrl(url)
    }

    /**
     * teaserCard is nullable in the signature, but callers must pass a card: the !! on the
     * forwarding line throws NullPointerException for null. That happens after the debug line has
     * already logged the text null.
     */
    fun onTeaserClicked(teaserCard: TeaserCard?, x:Int, y: Int) {
        Timber.d("FcbTracking: onTeaserClicked() teaserCard=%s", teaserCard)
            TrackingUtils.trackEventOnTeaserClicked(context, TrackingUtils.EventName.EVENT_NAME_TEASER_CLICKED, teaserCard!!, x, y)
    }

    /**
     * Ad clicks use EVENT_NAME_TEASER_CLICKED, the same event name as teaser and banner clicks;
     * the card type only selects which TrackingUtils helper builds the event, and x and y pass
     * through unchanged.
     */
    fun onAdClicked(adCard: AdCard, x:Int, y: Int) {
        Timber.d("FcbTracking: onAdClicked() adCard=%s", adCard.toString())
        TrackingUtils.trackEventOnAdClicked(context, TrackingUtils.EventName.EVENT_NAME_TEASER_CLICKED, adCard, x, y)
    }

    /**
     * Banner clicks share that event name too; banner is passed to %s directly, so the log uses
     * BannerCard's own toString.
     */
    fun onBannerClicked(banner: BannerCard, x:Int, y: Int) {
        Timber.d("FcbTracking: onBannerClicked() banner=%s", banner)
        TrackingUtils.trackEventOnBannerClicked(context, TrackingUtils.EventName.EVENT_NAME_TEASER_CLICKED, banner, x, y)

    }

    /**
     * Accepts any DelegateTypedItem, not only ads, and reports it under EVENT_NAME_TEASER_VIEWED
     * with x and y, like the click methods.
     */
    fun onTeaserViewed(ad: DelegateTypedItem, x: Int, y: Int) {
        Timber.d("FcbTracking: onTeaserViewed() DelegateTypedItem=%s", ad.toString())
        TrackingUtils.trackEventOnTeaserViewed(context, TrackingUtils.EventName.EVENT_NAME_TEASER_VIEWED, ad, x, y)
    }

    fun trackArticle(title: String?, articleId: String?, from: String?) {
        Timber.d("FcbTracking: trackArticle() title=%s articleId=%s from=%s", title, articleId, from)

    }

    fun trackArticleVideo(title: String?, videoId: String?, from: String?, openedFromAllVideos: Boolean) {
        Timber.d("FcbTracking: trackArticleVideo() title=%s videoId=%s from=%s openedFromAllVideos=%s", title, videoId, from, openedFromAllVideos)

    }

    /**
     * Short form for callers that only know whether the video is a livestream: no paywall, and the
     * user role is reported as unknown.
     */
    fun trackVideoDetailView(videoName: String?, videoId: String?, videoCategory: String?, isLivestream: Boolean) {
        // isLivestream true maps to ContentDelivery.Live and false to ContentDelivery.OnDemand;
        // the call then goes through the full overload, so it reports under the same video view
        // event.
        trackVideoDetailView(
            videoName, videoId, videoCategory, emptySet(),
            if (isLivestream) ContentDelivery.Live else ContentDelivery.OnDemand,
            UserRoleVideoTV.UNKNOWN
        )
    }

    fun trackAudiPlayerIndexClick(matchSummary: MatchSummary?) {
        Timber.d("FcbTracking: trackAudiPlayerIndexClick() matchSummary=%s", matchSummary)

    }

    fun trackCalendAR(day: Int) {
        Timber.d("FcbTracking: trackCalendAR() day=%s", day)

    }

    fun trackDradaTecTvWebradio(title: String?) {
        Timber.d("FcbTracking: trackDradaTecTvWebradio() title=%s", title)

    }

    fun trackFCBTVOverview() {
        Timber.d("FcbTracking: trackFCBTVOverview()")

    }

    fun trackFCBTVList(title: String?) {
        Timber.d("FcbTracking: trackFCBTVList() title=%s", title)

    }

    fun trackFanShopItem(ctaItem: CtaItem?) {
        Timber.d("FcbTracking: trackFanShopItem() ctaItem=%s", ctaItem)

    }

    fun trackFcbCamera(title: String?) {
        Timber.d("FcbTracking: trackFcbCamera() title=%s", title)

    }

    fun trackFcbLensScan(category: String?) {
        Timber.d("FcbTracking: trackFcbLensScan() category=%s", category)

    }

    fun trackImageGallerie(title: String?, galleryId: String?, from: String?) {
        Timber.d("FcbTracking: trackImageGallerie() title=%s galleryId=%s from=%s", title, galleryId, from)

    }

    fun trackMatchCenterScreen() {
        Timber.d("FcbTracking: trackMatchCenterScreen()")

    }

    /**
     * The match-detail methods from here on share one shape: each takes the home and away team
     * names, either of which may be null, and logs both.
     */
    fun trackMatchDetailsScreen(homeName: String?, awayName: String?) {
        Timber.d("FcbTracking: trackMatchDetailsScreen() homeName=%s awayName=%s", homeName, awayName)

    }

    fun trackMatchDetailCommentaryScreen(homeName: String?, awayName: String?) {
        Timber.d("FcbTracking: trackMatchDetailCommentaryScreen() homeName=%s awayName=%s", homeName, awayName)

    }

    fun trackMatchDetailMatchday(homeName: String?, awayName: String?) {
        Timber.d("FcbTracking: trackMatchDetailMatchday() homeName=%s awayName=%s", homeName, awayName)

    }

    fun trackMatchDetailStatsScreen(homeName: String?, awayName: String?) {
        Timber.d("FcbTracking: trackMatchDetailStatsScreen() homeName=%s awayName=%s", homeName, awayName)

    }

    fun trackMatchDetailLineupsScreen(homeName: String?, awayName: String?) {
        Timber.d("FcbTracking: trackMatchDetailLineupsScreen() homeName=%s awayName=%s", homeName, awayName)

    }

    fun trackMatchDetailSocialScreen(homeName: String?, awayName: String?) {
        Timber.d("FcbTracking: trackMatchDetailSocialScreen() homeName=%s awayName=%s", homeName, awayName)

    }

    fun trackMatchDetailMatchInfoScreen(homeName: String?, awayName: String?) {
        Timber.d("FcbTracking: trackMatchDetailMatchInfoScreen() homeName=%s awayName=%s", homeName, awayName)

    }

    fun trackMatchDetailStandingsScreen(homeName: String?, awayName: String?) {
        Timber.d("FcbTracking: trackMatchDetailStandingsScreen() homeName=%s awayName=%s", homeName, awayName)

    }

    fun trackMatchDetailHighlightsScreen(homeName: String?, awayName: String?) {
        Timber.d("FcbTracking: trackMatchDetailHighlightsScreen() homeName=%s awayName=%s", homeName, awayName)

    }

    fun trackMediaAllScreen(title: String?) {
        Timber.d("FcbTracking: trackMediaAllScreen() title=%s", title)

    }

    fun trackMediaDradaTecNewsScreen(title: String?) {
        Timber.d("FcbTracking: trackMediaDradaTecNewsScreen() title=%s", title)

    }

    fun trackMediaDradaTecTVPlusScreen(title: String?) {
        Timber.d("FcbTracking: trackMediaDradaTecTVPlusScreen() title=%s", title)

    }

    fun trackMediaLive(title: String?) {
        Timber.d("FcbTracking: trackMediaLive() title=%s", title)

    }

    fun trackNewsletter() {
        Timber.d("FcbTracking: trackNewsletter()")

    }

    fun trackOnboarding() {
        Timber.d("FcbTracking: trackOnboarding()")

    }

    /**
     * The player profile methods take a display name and a trackKey, both nullable, and log them
     * together.
     */
    fun trackPlayerProfileScreen(fullName: String?, trackKey: String?) {
        Timber.d("FcbTracking: trackPlayerProfileScreen() fullName=%s trackKey=%s", fullName, trackKey)

    }

    fun trackPlayerProfileBioTab(fullName: String?, trackKey: String?) {
        Timber.d("FcbTracking: trackPlayerProfileBioTab() fullName=%s trackKey=%s", fullName, trackKey)

    }

    fun trackPlayerProfileRecordsTab(fullName: String?, trackKey: String?) {
        Timber.d("FcbTracking: trackPlayerProfileRecordsTab() fullName=%s trackKey=%s", fullName, trackKey)

    }

    fun trackPlayerProfileSocialScreen(title: String?) {
        Timber.d("FcbTracking: trackPlayerProfileSocialScreen() title=%s", title)

    }

    fun trackTeamStatsScreen() {
        Timber.d("FcbTracking: trackTeamStatsScreen()")

    }

    fun trackTrophyScreen(step: String?) {
        Timber.d("FcbTracking: trackTrophyScreen() step=%s", step)

    }

    fun trackTrophyShare() {
        Timber.d("FcbTracking: trackTrophyShare()")

    }
}
