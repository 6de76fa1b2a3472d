/*
 * Gathers the app's analytics helpers: event name and itemName constants, a forwarder into
 * TrackingUtils, payload builders for article previews and for the parking tool's steps, plus a
 * URL decorator and a stack trace formatter. The article preview methods assemble a string map and
 * pass it through trackEvent. trackEvent hands that map, together with the application context, to
 * TrackingUtils.trackEventExec. ParkingPaymentTrackingType pairs each parking screen or click with
 * its property map and the event name it belongs to.
 */
package com.jalnenix.fcb.utils.tracking

import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.model.cards.ArticleCard

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Objects

object TrackingKt {

    fun trackEvent(event: String, data: Map<String, String>) {
        val context = FcbApplication.getInstance().applicationContext
        // toMutableMap returns a LinkedHashMap, which is a subclass of HashMap, so the cast
        // succeeds and the callee receives a copy rather than the caller's map.
        TrackingUtils.trackEventExec(context, event, data.toMutableMap() as HashMap<String, String>)

        Objects.toString(data)
    }

    /**
     * trackArticlePreview sends preview-click. The four values below it suit
     * trackArticlePreviewMenu, which uses its argument as both event name and itemName.
     */
    const val eventPreviewClicked = "preview-click"
    const val eventPreviewShareLink = "share_link"
    const val eventPreviewCopy = "copy"
    const val eventPreviewReadmore = "readmore"
    const val eventPreviewClose = "close"

    const val eventSearchStart = "search-started"
    const val eventSearchResultViewed = "search-result-viewed"
    const val eventSearchResultClicked = "search-result-clicked"

    const val eventItemClick = "item-click"
    const val itemNameButtonTableFilter = "button_table_filter"
    const val itemNameButtonMatchcenterLeagueFilter = "button_matchcenter_league_filter"
    const val itemNameButtonMatchScorePin = "button_pin_score"
    const val itemNameButtonARLens = "button_ar_lens"
    const val itemNameButtonLeitbild = "button_missionstatement"
    const val itemNameButtonLeitbildStrategy = "button_missionstatement_strategy"
    const val itemNameButtonMDFFloat = "button_mdf_floatbutton"
    const val itemNameButtonMDFHighlights = "button_mdf_highlights"
    const val itemNameButtonMDFMatchday = "button_mdf_matchday"
    const val itemNameButtonMDFNews = "button_mdf_news"
    const val itemNameButtonMDFSquad = "button_mdf_team"
    const val itemNameButtonMDFStats = "button_mdf_stats"
    const val itemNameButtonMDFTable = "button_mdf_table"
    const val itemNameButtonMDFTicker = "button_mdf_ticker"
    const val itemNameButtonMDFMatchcenter = "button_mdf_matchcenter"

    private fun getAppVersion(): String {
        // Yields "5.5.0 v23295", which buildTrackedUrl URL-encodes.
        return "5.5.0" + " v" + 23295
    }

    @Suppress("DEPRECATION")
    @Deprecated("old GA url tracking")
    @JvmStatic
    fun buildTrackedUrl(url: String): String {
        // Example: "news" becomes
        // "news?waAppName=fcbapp&waAppOs=Android&waAppVersion=5.5.0+v23295&waAppWebview=true",
        // while "news?id=3" gets the same parameters after "&". URLEncoder turns the space in the
        // version into "+".
        val concatenation = if (url.contains("?")) "&" else "?"
        val version = try {
            URLEncoder.encode(getAppVersion(), "utf-8")
        } catch (ex: UnsupportedEncodingException) {
            ""
        }

        return url + concatenation +
            "waAppName=fcbapp&waAppOs=Android&waAppVersion=" + version + "&waAppWebview=true"
    }

    fun polishStackTrace(throwable: Throwable): String {
        // The message, if any, comes first on its own line, followed by one line per stack frame,
        // each ending in a newline. A null message yields only the frames, and a throwable with
        // neither a message nor frames yields an empty string.
        var trace = throwable.localizedMessage?.let { "$it\n" } ?: ""
        for (line in throwable.stackTrace) {
            trace += line.toString() + "\n"
        }
        return trace
    }

    /**
     * Tracks preview card content click events from card
     */
    @JvmStatic
    fun trackArticlePreview(data: ArticleCard) {
        val map: MutableMap<String, String> = HashMap()
        map["eventCategory"] = "preview"
        map["articleId"] = data.id
        map["title"] = data.text
        // The item name uses an underscore, while eventPreviewClicked uses a hyphen; both
        // articleId and screenName carry data.id.
        map["itemName"] = "preview_click" // preview card item
        map["screenName"] = data.id
        trackEvent(eventPreviewClicked, map)
    }

    /**
     * Tracks preview card menu events
     */
    @JvmStatic
    fun trackArticlePreviewMenu(data: ArticleCard, previewEvent: String) {
        val map: MutableMap<String, String> = HashMap()
        map["eventCategory"] = "preview"
        map["articleId"] = data.id
        map["title"] = data.text
        // The same string serves as event name and itemName, so eventPreviewCopy sends event
        // "copy" with itemName "copy".
        map["itemName"] = previewEvent // preview card item
        map["screenName"] = data.id
        trackEvent(previewEvent, map)
    }

    /**
     * Each entry is either a step of the parking form or a click inside it. trackingHashMap gives
     * its properties and eventName gives the event they belong to.
     */
    enum class ParkingPaymentTrackingType {
        STARTPAGE,
        SELECTGAMEPAGE,
        ENTERLICENSEPLATEPAGE,
        SUMMARYPAGE,
        PAYMENTPAGE,
        CREDITCARDPAGE,
        SUCCESSPAGE,
        CREDITCARDSCANNERCLICK,
        CREDITCARDSAVECLICK;

        val trackingHashMap: HashMap<String, String>
            get() {
                // A fresh HashMap is built on every read, so adding keys to it does not affect
                // later reads. The when is exhaustive, so a new entry will not compile until it
                // gets a branch here and in eventName.
                return when (this) {
                    // The two click entries carry only itemName, without any of the form fields.
                    CREDITCARDSCANNERCLICK -> hashMapOf(
                        "itemName" to "credit-card-camera-feature"
                    )
                    CREDITCARDSAVECLICK -> hashMapOf(
                        "itemName" to "credit-card-save-payment"
                    )
                    STARTPAGE -> hashMapOf(
                        "eventCategory" to cat,
                        "formName" to "parktool",
                        "formPathId" to "01.00 start",
                        "formStepName" to "start",
                        "formStepCurrent" to "1",
                        "formStepTotal" to formCount,
                        "formStepVersion" to version
                    )

                    SELECTGAMEPAGE -> hashMapOf(
                        "eventCategory" to cat,
                        "formName" to "parktool",
                        "formPathId" to "02.00 select game",
                        "formStepName" to "select game",
                        "formStepCurrent" to "2",
                        "formStepTotal" to formCount,
                        "formStepVersion" to version
                    )
                    ENTERLICENSEPLATEPAGE ->
                        hashMapOf(
                            "eventCategory" to cat,
                            "formName" to "parktool",
                            "formPathId" to "03.00 enter license plate",
                            "formStepName" to "enter license plate",
                            "formStepCurrent" to "3",
                            "formStepTotal" to formCount,
                            "formStepVersion" to version
                        )

                    SUMMARYPAGE -> hashMapOf(
                        "eventCategory" to cat,
                        "formName" to "parktool",
                        "formPathId" to "04.00 summary",
                        "formStepName" to "summary",
                        "formStepCurrent" to "4",
                        "formStepTotal" to formCount,
                        "formStepVersion" to version
                    )
                    PAYMENTPAGE -> hashMapOf(
                        "eventCategory" to cat,
                        "formName" to "parktool",
                        "formPathId" to "05.00 select payment",
                        "formStepName" to "select payment",
                        "formStepCurrent" to "5",
                        "formStepTotal" to formCount,
                        "formStepVersion" to version
                    )
                    // The credit card details page is a sub-step of payment: formPathId 05.10 and
                    // formStepCurrent "5,1" sit between steps 5 and 6. formStepTotal stays 6, the
                    // number of main steps numbered 1 to 6.
                    CREDITCARDPAGE -> hashMapOf(
                        "eventCategory" to cat,
                        "formName" to "parktool",
                        "formPathId" to "05.10 select payment - cc details",
                        "formStepName" to "select payment - cc details",
                        "formStepCurrent" to "5,1",
                        "formStepTotal" to formCount,
                        "formStepVersion" to version
                    )
                    SUCCESSPAGE -> hashMapOf(
                        "eventCategory" to cat,
                        "formName" to "parktool",
                        "formPathId" to "06.00 success",
                        "formStepName" to "success",
                        "formStepCurrent" to "6",
                        "formStepTotal" to formCount,
                        "formStepVersion" to version
                    )
                }
            }

        /**
         * version, formCount and cat are constants shared by all seven form step maps, so changing
         * one changes all of them.
         */
        private val version: String
            get() = "1.0"

        private val formCount: String
            get() = "6"

        private val cat: String
            get() = "parktool"

        val eventName: String
            get() = when (this) {
                STARTPAGE, SELECTGAMEPAGE, ENTERLICENSEPLATEPAGE, SUMMARYPAGE, PAYMENTPAGE, CREDITCARDPAGE, SUCCESSPAGE -> "form-step"
                // "item-click" is the same string as eventItemClick, while all seven form steps
                // share "form-step".
                CREDITCARDSCANNERCLICK, CREDITCARDSAVECLICK -> "item-click"
            }
    }
}
