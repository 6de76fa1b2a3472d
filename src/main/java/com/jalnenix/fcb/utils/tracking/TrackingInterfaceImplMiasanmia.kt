/*
 * Implements the payment library's tracking interface. It supplies the app's user id and sends
 * Throwable errors to Crashlytics. Parking, link-out, wallet, deeplink and login callbacks are
 * forwarded to TrackingUtils, and wallet screens become a page view through track. Many other
 * callbacks have empty bodies. Overloads are chosen by static type, so an argument typed as
 * Exception or String reaches an empty handleError. Only an argument typed as Throwable is
 * recorded.
 */
package com.jalnenix.fcb.utils.tracking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.tracking.TrackingUtils.EventName.EVENT_NAME_USER_LOGINSUCCESS
import com.jalnenix.fcb.utils.tracking.TrackingUtils.EventName.EVENT_NAME_USER_LOGIN_START
import com.jalnenix.fcb.utils.tracking.TrackingUtils.EventName.EVENT_NAME_USER_LOGOUT
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ContentId

import java.util.UUID

class TrackingInterfaceImplMiasanmia : MiasanmiaPaymentSingleton.TrackingInterface {
    /**
     * Because this is an expression body, FcbApplication.instance.userId is read on every call, so
     * the library sees the id the application holds at that moment.
     */
    override fun getUserId(): UUID = FcbApplication.instance.userId

    override fun handleError(t: Throwable) {
        // Crashlytics stores the throwable as a non-fatal exception, so the app keeps running
        // after it is reported.
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    override fun trackUrl(s: String) {}

    /**
     * targetName is dropped and only the URL reaches trackLinkout. The one-argument trackUrl above
     * tracks nothing.
     */
    override fun trackUrl(s: String, targetName: String) {
        TrackingUtils.trackLinkout(s)
    }

    override fun log2Crashlytics(error: String) {}

    override fun trackParkingPaymentLaunch() {}

    /**
     * The parking string goes to TrackingUtils.trackParking as it is. trackParkingPaymentLaunch,
     * by contrast, tracks nothing.
     */
    override fun trackParkingPayment(s: String) {
        TrackingUtils.trackParking(s)
    }

    override fun handleError(error: String) {}

    override fun handleError(e: Exception) {}

    override fun trackLogenkunden(referrer: String) {

    }

    override fun trackMOAction(itemName: String) {

    }

    override fun trackMOLaunch() {

    }

    override fun trackMOMobileOrderPaymentSuccess() {

    }

    override fun trackMOMobileOrderPaymentStart() {

    }

    override fun trackMOMobileOrderPaymentFailure() {

    }

    override fun trackMOPickUpAnonymousLaunch() {

    }

    override fun trackMOPickUpPaymentSuccess() {

    }

    override fun trackMOPickUpPaymentStart() {

    }

    override fun trackMOPickUpPaymentFailure() {

    }

    override fun trackPickUpLaunch() {

    }

    /**
     * The hierarchy list becomes the sitemap, and screenId is wrapped in a ContentId. The lens
     * page views, by contrast, pass ContentId.empty.
     */
    override fun trackWallet(screenName: String, screenHierarchy: List<String>, screenId: String) {
        track(TrackingEvent.PageView(
            environment = TrackingEnvironment(
                FcbApplication.instance.applicationContext,
                pageName = Tracking.PageName.Dynamic(screenName),
                sitemapName = Tracking.SitemapName.Wallet(screenHierarchy),
                contentId = ContentId(screenId),
                pageType = Tracking.PageType.Wallet,
                channel = Tracking.Channel.DradaTec
            )
        ))
    }

    override fun trackAudioGuide(title: String, lang: String, audioGuideId: String) {}

    /**
     * Only the item name is forwarded; the wallet action is tracked by TrackingUtils.
     */
    override fun trackWalletAction(itemName: String) {
        TrackingUtils.trackWalletAction(itemName)
    }

    /**
     * referrer and linkType are dropped, so deeplinks of every type with the same itemName are
     * tracked the same way.
     */
    override fun trackDeeplinking(itemName: String, referrer: String, linkType: MiasanmiaPaymentSingleton.DeeplinkType) {
        TrackingUtils.trackDeeplinking(itemName)
    }

    override fun trackLoginStart() {
        TrackingUtils.trackEventUserLogin(
            FcbApplication.instance.applicationContext,
            EVENT_NAME_USER_LOGIN_START
        )
    }

    /**
     * Besides the context and event name, TrackingUtils receives two empty strings in place of
     * further details.
     */
    override fun trackLoginSuccess() {
        TrackingUtils.trackEventUserLoginSuccess(
            FcbApplication.instance.applicationContext,
            EVENT_NAME_USER_LOGINSUCCESS,
            "", ""
        )
    }

    override fun trackLogout() {
        TrackingUtils.trackEventUserLogout(
            FcbApplication.instance.applicationContext,
            EVENT_NAME_USER_LOGOUT
        )
    }

}
