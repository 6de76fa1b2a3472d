/*
 * Builds the home-screen widget's content and pushes it through AppWidgetManager. refreshUI first
 * applies the saved app language, then fetches the match stripe once and picks a route. With no
 * focus match it shows only news. A live or interrupted match gets the live layout. Any other
 * match gets the static match card, and news teasers are then drawn onto that same card through
 * the shared staticMatchViews. Team and teaser images load asynchronously through Glide into
 * AppWidgetTargets bound to the first widget id, and each tappable area opens a custom-scheme
 * deeplink.
 */
package com.jalnenix.fcb.services

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import com.jalnenix.compose.matchdetail.matchday.FcbMatchStateType
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.network.GlideApp
import com.jalnenix.fcb.repositories.MatchStripe
import com.jalnenix.fcb.repositories.StripeMatch
import com.jalnenix.fcb.repositories.getMatchStripeRepository
import com.jalnenix.fcb.services.modelhero.Teaser
import com.jalnenix.fcb.services.modelhero.WidgetNews
import com.jalnenix.fcb.settings.DefaultUserSettings
import com.jalnenix.fcb.settings.SharedPreferencesStorage
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.image.ImageDimension
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.px
import de.dradatec.miasanmia.image.isActive
import de.dradatec.miasanmia.image.optimizeUrlV2
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Parser
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.tools.parseError
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.tools.toResponse
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.widgets.data.League
import kotlin.time.Duration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * All widget logging goes through Timber at debug level with one fixed prefix, so the widget's
 * messages can be filtered together.
 */
fun widgetLog(msg: String) {
    Timber.d("[HomeScreenWidget] | $msg")
}


/**
 * Emits one value per collection: the stripe's focusMatch on success, or null on any non-success
 * response. A failed request and a stripe without a focus match therefore look the same to
 * collectors.
 */
fun getStripe(): Flow<StripeMatch?> = flow {
    widgetLog("Fetching stripe...")
    val repository = ApiService.getMatchStripeRepository()
    when (val stripe = repository.fetchStripeWithMatch(null, "").toResponse()) {
        is Response.Success<*> -> {
            widgetLog("Stripe Response Success")
            // The cast assumes a Success from this repository always carries a MatchStripe;
            // focusMatch may itself be null.
            emit ((stripe.value as MatchStripe).focusMatch)
        }
        else -> {
            widgetLog("Stripe Response Failure")
            emit (null)
        }
    }
}


/**
 * Cold: each collector fetches the stripe anew.
 */
val stripe: Flow<StripeMatch?>
    /**
     * The JvmName gives this getter its own JVM name, because the default getter name would clash
     * with the getStripe function above.
     */
    @JvmName("getStripeFlow") get() = getStripe()


/**
 * Makes two dependent requests: the match id is resolved to a ticker id, then highlights for that
 * ticker are fetched NetworkOnly. Null is emitted if either step fails, so a null does not say
 * which one failed, while an empty list counts as success.
 */
fun getHighlights(matchId: String): Flow<List<HighlightsTickerEntry>?> = flow {
    widgetLog("Fetching Highlights...")
    val repository = ApiService.getHomeWidgetRepository()
    val tickerId = repository.getTickerId(matchId).toResponse()
    if (tickerId !is Response.Success<*>) {
        widgetLog("TickerId Response Failure")
        emit(null)
        // Ends the flow after the single null, so the highlights request is never made without a
        // ticker id.
        return@flow
    }
    widgetLog("TickerId Response Success")
    val response = repository.getHighlights(FetchStrategy.NetworkOnly, tickerId.value as TickerId).toResponse()
    if (response is Response.Success<*>) {
        widgetLog("Highlights Response Success")
        emit((response.value as List<HighlightsTickerEntry>))
    } else {
        widgetLog("Highlights Response Failure")
        emit(null)
    }
}

/**
 * Runs on GlobalScope, so the returned Job is tied to no lifecycle. The language is updated first
 * so that FcbLocalization lookups made during this refresh, such as those in getMatchTime, use the
 * saved app language.
 */
fun refreshUI(ctx: Context) = GlobalScope.launch {
    updateLastSavedAppLanguage(context = ctx)
    widgetLog("refreshUI()")
    getStripe().collect(object : FlowCollector<StripeMatch?> {
        override suspend fun emit(value: StripeMatch?) {
            // Cleared before routing so that refreshStaticNews cannot draw onto match views left
            // by an earlier refresh when this one shows no static match.
            staticMatchViews = null
            if (value == null) {
                // Null covers both a failed stripe request and a stripe without a focus match;
                // either way only the news layout is refreshed.
                refreshNews(ctx=ctx)
            } else {
                when(value.match?.matchState?.type) {
                    // Live and interrupted matches get the live layout and no news. Every other
                    // state, including a null match or state, gets the static card followed by
                    // news.
                    FcbMatchStateType.LIVE, FcbMatchStateType.INTERRUPTED -> {
                        refreshLive(ctx=ctx, match=value)
                    }
                    else -> {
                        refreshStaticMatch(ctx=ctx, match=value)
                        // Must come after refreshStaticMatch, which stores staticMatchViews
                        // synchronously; the asynchronous news callback later draws its teasers
                        // onto those views.
                        refreshNews(ctx=ctx)
                    }
                }
            }
        }
    })
}

fun refreshNews(ctx: Context) {
    widgetLog("refreshNews")
    // Enqueued asynchronously, so the teasers arrive in a second widget update after any static
    // match update has already been pushed.
    FCBWidgetApi.instance.getNews(lang = FCBWidgetApi.lang).enqueue(object : retrofit2.Callback<WidgetNews> {
        // Retrofit calls this for every HTTP response, including error statuses, whose body is
        // null; in that case nothing is redrawn.
        override fun onResponse(call: retrofit2.Call<WidgetNews>, response: retrofit2.Response<WidgetNews>) {
            widgetLog("News Response Success")
            response.body()?.let {
                refreshStaticNews(ctx, it)
            }
        }

        // Network or conversion failures are only logged, and the widget keeps whatever it showed
        // last.
        override fun onFailure(call: retrofit2.Call<WidgetNews>, t: Throwable) {
            widgetLog("News Response Failure")
            Timber.e(t)
        }
    })
}

/**
 * Builds a fresh live layout on each call: time text, score, team logos, a list backed by
 * FcbRemoteViewsService and a tap target into match detail. updateAppWidget with a ComponentName
 * then applies it to every widget instance of FcbWidgetProvider.
 */
fun refreshLive(ctx: Context, match: StripeMatch) {
    widgetLog("refreshLive()")
    widgetLog("MatchID: ${match.match?.id} | Home: ${match.match?.home?.name?.medium} | Away: ${match.match?.away?.name?.medium} | Kickoff: ${match.match?.start.toString()}")

    val widgetProvider = ComponentName(ctx, FcbWidgetProvider::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(ctx)
    val remoteViews = RemoteViews(ctx.packageName, R.layout.widget_live).also {
        it.setTextViewText(R.id.tvLiveTime, getMatchTime(match=match))
    }

    // Only the first widget id is bound to the logo targets, so logos that arrive later are
    // delivered only to that instance.
    val appWidgetId = appWidgetManager.getAppWidgetIds(widgetProvider).getOrNull(0)
    if (appWidgetId != null) {
        val homeTarget = AppWidgetTarget(ctx, 120, 120, R.id.ivWidgetLogoHome, remoteViews, appWidgetId)
        val guestTarget = AppWidgetTarget(ctx, 120, 120, R.id.ivWidgetLogoGuest, remoteViews, appWidgetId)

        // Logos are requested only while ctx.isActive() holds; otherwise the layout is pushed
        // without them.
        if (ctx.isActive()) {

            // A missing logo URL, or a failed optimizeUrlV2 result, becomes null, and that null is
            // handed to Glide unchanged.
            val dimen = match.match?.home?.logo?.url?.let { url ->
                url.optimizeUrlV2(
                    transformationPreset = TransformationPreset.Ratio_1x1,
                    imageDimension = ImageDimension.Height(120.px)
                )
            }?.unwrapOr(null)

            val awayImageDimen = match.match?.away?.logo?.url?.let { url ->
                url.optimizeUrlV2(
                    transformationPreset = TransformationPreset.Ratio_1x1,
                    imageDimension = ImageDimension.Height(120.px)
                )
            }?.unwrapOr(null)

            // Loads run asynchronously, and AppWidgetTarget pushes the bitmap itself when it is
            // ready, possibly after the updateAppWidget call below. RGB_565 stores 2 bytes per
            // pixel instead of 4, so a 256x256 bitmap takes 131072 bytes.
            GlideApp
                .with(ctx)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(dimen)
                .override(256, 256)
                .encodeQuality(70)
                .into(homeTarget)

            GlideApp
                .with(ctx)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(awayImageDimen)
                .override(256, 256)
                .encodeQuality(70)
                .into(guestTarget)
        }
    }

    // Score strings are shown exactly as delivered.
    remoteViews.setTextViewText(R.id.tvWidgetLiveGoalHome, match.match?.matchState?.score?.home)
    remoteViews.setTextViewText(R.id.tvWidgetLiveGoalSep, ":")
    remoteViews.setTextViewText(R.id.tvWidgetLiveGoalGuest, match.match?.matchState?.score?.away)

    val remoteIntent = Intent(ctx, FcbRemoteViewsService::class.java)
    // Extras are added only when a widget exists; otherwise the adapter intent carries no widget
    // id or match data.
    appWidgetManager.getAppWidgetIds(widgetProvider)?.firstOrNull()?.let {
        remoteIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it)
        remoteIntent.putExtra("matchId", match.match?.id)
        remoteIntent.putExtra("homegame", (match.match?.home?.ownTeam == true))
        // Putting the intent's own URI into its data makes intents with different extras compare
        // unequal, because intent equality ignores extras. Without it, the system could reuse a
        // list binding made for another widget or match.
        remoteIntent.data = Uri.parse(remoteIntent.toUri(Intent.URI_INTENT_SCHEME))
    }
    remoteViews.setRemoteAdapter(R.id.listView, remoteIntent)

    // Route Intent
    val intent = Intent(Intent.ACTION_VIEW).also {
        it.data = Uri.parse(createDeeplink(match = match))
    }
    // Every tap target in this file uses request code 0, so PendingIntents differ only by their
    // intents; here the match deeplink in the data URI tells them apart.
    val pendingIntent = PendingIntent.getActivity(
        ctx, 0,
        intent, PendingIntent.FLAG_IMMUTABLE
    )

    remoteViews.setOnClickPendingIntent(R.id.layoutStatus, pendingIntent)

    // Any exception from the update is logged and swallowed, so the list notification below still
    // runs.
    try { appWidgetManager.updateAppWidget(widgetProvider, remoteViews) }
    catch (e: Exception) { widgetLog("LoadingError: $e") }

    // Makes the list's factory reload its data for the first widget id after the new layout has
    // been applied.
    appWidgetManager.getAppWidgetIds(widgetProvider)?.firstOrNull()?.let {
        appWidgetManager.notifyAppWidgetViewDataChanged(it, R.id.listView)
    }
}

/**
 * Returns an empty string when there is no match or no timeInfo. For example, LIVE with showClock,
 * long "67" and an empty extra gives "LIVE · 67 ", and trim turns that into "LIVE · 67".
 */
fun getMatchTime(match: StripeMatch?): String  {
    val timeInfo = match?.match?.timeInfo ?: return ""
    val period = match.match?.matchState?.period

    val clock = timeInfo.showClock
    val short = timeInfo.descriptionShort
    // An empty long description falls back to the short one; this applies to RESULT, to the clock
    // branch and to every unlisted state.
    val long = if (timeInfo.descriptionLong.isEmpty()) timeInfo.descriptionShort else timeInfo.descriptionLong
    val extra = timeInfo.additionalDescriptionShort

    return when(match.match?.matchState?.type) {
        FcbMatchStateType.RESULT -> long
        FcbMatchStateType.ABANDONED -> FcbLocalization.localized("Abandoned")
        FcbMatchStateType.POSTPONED -> FcbLocalization.localized("Postponed")
        FcbMatchStateType.CANCELLED -> FcbLocalization.localized("Cancelled")
        FcbMatchStateType.INTERRUPTED -> "LIVE · " + FcbLocalization.localized("Interrupted")
        FcbMatchStateType.LIVE -> {
            if (clock) {
                "LIVE · $long $extra".trim()
            } else {
                // This return leaves getMatchTime directly instead of going through the outer
                // when; the string is the same either way. A null or unlisted period gives plain
                // "LIVE".
                return when(period) {
                    FcbPeriod.HALFTIME -> "LIVE · $short"
                    FcbPeriod.FIRST_HALFTIME -> "LIVE · $short"
                    FcbPeriod.SECOND_HALFTIME -> "LIVE · $short"
                    FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> "LIVE · $short"
                    // The additional description is appended only during extra-time periods.
                    // During a penalty shootout it is shown alone, and if it is empty, trim leaves
                    // "LIVE ·".
                    FcbPeriod.FIRST_EXTRA_TIME -> "LIVE · $short $extra"
                    FcbPeriod.EXTRA_TIME_HALFTIME -> "LIVE · $short $extra"
                    FcbPeriod.SECOND_EXTRA_TIME -> "LIVE · $short $extra"
                    FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> "LIVE · $short"
                    FcbPeriod.PENALTY_SHOOTOUT -> "LIVE · $extra"
                    else -> "LIVE"
                }.trim()
            }
        }
        else -> long
    }
}

/**
 * Both ranges include their ends. For example, a start at 10:00 with beforeStart of 60 minutes
 * covers 09:00–10:00, and an end at 11:50 with afterEnd of 30 minutes covers 11:50–12:20; a
 * timestamp of 10:30 lies in neither, so the result is false. A missing start counts as 0, and a
 * missing end gives an empty range.
 */
fun isCloseToMatch(match: StripeMatch, timestamp: Calendar, beforeStart: Duration, afterEnd: Duration): Boolean {
    val updateCycle = timestamp.timeInMillis

    val dateStart = match.match?.start?.time ?: 0
    val widgetLiveRange: LongProgression = /* match start - x  */ (dateStart - beforeStart.inWholeMilliseconds)..(/* match start */ dateStart)
    val recentlyUpdatedOldMatchRange: LongProgression = match.match?.end?.let { dateEnd ->
        /* match end */ (dateEnd.time)..(/* match end + x */ dateEnd.time + afterEnd.inWholeMilliseconds)
    } ?: LongRange.EMPTY

    return ((updateCycle in widgetLiveRange) || (updateCycle in recentlyUpdatedOldMatchRange))
}

// Views of the last static match, so the news teasers are added to them instead of replacing them.
@Volatile
private var staticMatchViews: RemoteViews? = null

/**
 * Builds the static card: league and kickoff text, team logos, then a block chosen by match state.
 * Finally it attaches the tap target and pushes the card to every instance.
 */
private fun refreshStaticMatch(ctx: Context, match: StripeMatch) {
    widgetLog("refreshStaticMatch()")
    widgetLog("MatchID: ${match.match?.id} | Home: ${match.match?.home?.name?.medium} | Away: ${match.match?.away?.name?.medium} | Kickoff: ${match.match?.start.toString()}")

    val widgetProvider = ComponentName(ctx, FcbWidgetProvider::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(ctx)
    val remoteViews = RemoteViews(ctx.packageName, R.layout.widget).also {
        it.setViewVisibility(R.id.layoutCountdown, View.VISIBLE)
        it.setViewVisibility(R.id.layoutNoMatch, View.GONE)

        // Uses the device's default locale. The quoted h is a literal suffix after the time.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm'h'", Locale.getDefault())

        // Texte anpassen
        val dateString = match.match?.start?.let { start -> dateFormat.format(start) } ?: ""
        // A missing competition, or any league not listed here, gives an empty name, and then
        // neither the name nor its comma is shown.
        val leagueName = when(match.match?.competition?.unwrapOr(null)) {
            League.BUNDESLIGA -> "Bundesliga"
            League.CHAMPIONS_LEAGUE -> "Champions League"
            League.CHAMPIONS_LEAGUE_QUALIFICATION -> "Champions League Qualification"
            League.PLAYOFF -> "Playoff"
            League.RELEGATION -> "Relegation"
            League.DFB_POKAL -> "DFB-Pokal"
            League.EUROPA_LEAGUE -> "Europa League"
            League.CONFERENCE_LEAGUE -> "Conference League"
            League.FRIENDLY -> "Freundschaftsspiel"
            else -> ""
        }
        it.setTextViewText(R.id.tvWidgetMatchLeague, "${if (leagueName.isNotEmpty()) "$leagueName," else ""}")
        it.setTextViewText(R.id.tvWidgetMatchData, "${match.match?.matchDay.toString()} | $dateString")
    }
    // The same object is stored that the steps below keep changing, so refreshStaticNews later
    // draws onto the finished card, state block included.
    staticMatchViews = remoteViews

    val appWidgetId = appWidgetManager.getAppWidgetIds(widgetProvider).getOrNull(0)
    if (appWidgetId != null) {
        val homeTarget = AppWidgetTarget(ctx, 120, 120, R.id.ivWidgetLogoHome, remoteViews, appWidgetId)
        val guestTarget = AppWidgetTarget(ctx, 120, 120, R.id.ivWidgetLogoGuest, remoteViews, appWidgetId)

        if (ctx.isActive()) {
            val dimen = match.match?.home?.logo?.url?.let { url ->
                url.optimizeUrlV2(
                    transformationPreset = TransformationPreset.Ratio_1x1,
                    imageDimension = ImageDimension.Height(120.px)
                )
            }?.unwrapOr(null)

            val awayImageDimen = match.match?.away?.logo?.url?.let { url ->
                url.optimizeUrlV2(
                    transformationPreset = TransformationPreset.Ratio_1x1,
                    imageDimension = ImageDimension.Height(120.px)
                )
            }?.unwrapOr(null)

            GlideApp
                .with(ctx)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(dimen)
                .override(256, 256)
                .encodeQuality(70)
                .into(homeTarget)

            GlideApp
                .with(ctx)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(awayImageDimen)
                .override(256, 256)
                .encodeQuality(70)
                .into(guestTarget)
        }
    }

    // A null state is handled like PRE_MATCH. States not listed leave the countdown layout visible
    // as set above.
    when(match.match?.matchState?.type) {
        null, FcbMatchStateType.PRE_MATCH -> {
            remoteViews.setViewVisibility(R.id.layoutCountdown, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.layoutNoMatch, View.GONE)
            remoteViews.setViewVisibility(R.id.tvWidgetCountdownDays, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tvWidgetCountdownHours, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tvWidgetCountdownMinutes, View.GONE)
            remoteViews.setViewVisibility(R.id.tvWidgetGoalHome, View.GONE)
            remoteViews.setViewVisibility(R.id.tvWidgetGoalSep, View.GONE)
            remoteViews.setViewVisibility(R.id.tvWidgetGoalGuest, View.GONE)

            // Countdown
            val update = Calendar.getInstance();
            val startMillis = match.match?.start?.time ?: 0
            // Worked example: a dt of 106200000 ms gives 1 day. 106200000 − 86400000 = 19800000 ms
            // gives 5 hours, and the remaining 1800000 ms gives 30 minutes. Minutes are computed
            // but their view is hidden.
            val dt: Long = startMillis - update.timeInMillis
            val days = TimeUnit.MILLISECONDS.toDays(dt)
            val hours = TimeUnit.MILLISECONDS.toHours(dt - days * 24 * 3600 * 1000)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(dt - days * 24 * 3600 * 1000 - hours * 3600 * 1000)

            // The unit letter for days is "T" only when FCBWidgetApi.lang is "de", and "D" for
            // every other language.
            remoteViews.setTextViewText(
                R.id.tvWidgetCountdownDays,
                "$days\n${if (FCBWidgetApi.lang == "de") "T" else "D"}"
            )

            // When less than an hour is left, both days and hours are 0, and "< 1" is shown
            // instead of a zero hour count.
            if (days.toInt() == 0 && hours.toInt() == 0)
                remoteViews.setTextViewText(R.id.tvWidgetCountdownHours, "< 1\nH")
            else
                remoteViews.setTextViewText(R.id.tvWidgetCountdownHours, "$hours\nH")

            remoteViews.setTextViewText(R.id.tvWidgetCountdownMinutes, "$minutes\nM")
        }
        FcbMatchStateType.LIVE, FcbMatchStateType.INTERRUPTED -> {
            // Handled in refreshLive
        }
        FcbMatchStateType.RESULT -> {
            remoteViews.setViewVisibility(R.id.layoutCountdown, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.layoutNoMatch, View.GONE)
            remoteViews.setViewVisibility(R.id.tvWidgetCountdownDays, View.GONE)
            remoteViews.setViewVisibility(R.id.tvWidgetCountdownHours, View.GONE)
            remoteViews.setViewVisibility(R.id.tvWidgetCountdownMinutes, View.GONE)
            remoteViews.setViewVisibility(R.id.tvWidgetGoalHome, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tvWidgetGoalSep, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tvWidgetGoalGuest, View.VISIBLE)

            remoteViews.setTextViewText(R.id.tvWidgetGoalHome, match.match?.matchState?.score?.home)
            remoteViews.setTextViewText(R.id.tvWidgetGoalSep, ":")
            remoteViews.setTextViewText(R.id.tvWidgetGoalGuest, match.match?.matchState?.score?.away)
        }
        // Shows the feed's short description. A null timeInfo leaves the status text null.
        FcbMatchStateType.ABANDONED, FcbMatchStateType.POSTPONED -> {
            remoteViews.setViewVisibility(R.id.layoutCountdown, View.GONE)
            remoteViews.setViewVisibility(R.id.layoutNoMatch, View.VISIBLE)

            val timeInfo = match.match?.timeInfo
            remoteViews.setTextViewText(R.id.tvGameStatus, timeInfo?.descriptionShort)
        }
        FcbMatchStateType.CANCELLED -> {
            remoteViews.setViewVisibility(R.id.layoutCountdown, View.GONE)
            remoteViews.setViewVisibility(R.id.layoutNoMatch, View.VISIBLE)

            // The text is chosen per language, and any language not listed falls back to the
            // German text.
            remoteViews.setTextViewText(R.id.tvGameStatus, when(FCBWidgetApi.lang) {
                "de" -> "Abgesagt"
                "en" -> "cancelled"
                "es" -> "anulado"
                else -> "Abgesagt"
            })
        }
    }

    // Route Intent
    val intent = Intent(Intent.ACTION_VIEW).also {
        it.data = Uri.parse(createDeeplink(match = match))
    }
    val pendingIntent = PendingIntent.getActivity(
        ctx, 0,
        intent, PendingIntent.FLAG_IMMUTABLE
    )

    remoteViews.setOnClickPendingIntent(R.id.layoutStatus, pendingIntent)

    try { appWidgetManager.updateAppWidget(widgetProvider, remoteViews) }
    catch (e: Exception) { widgetLog("LoadingError: $e") }
}

/**
 * Draws up to three teasers onto staticMatchViews when it is set, or onto a fresh widget layout
 * otherwise. Teasers beyond the third are ignored. A slot without a teaser keeps whatever those
 * views already contain.
 */
private fun refreshStaticNews(ctx: Context, news: WidgetNews) {
    val widgetProvider = ComponentName(ctx, FcbWidgetProvider::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(ctx)
    val remoteViews = staticMatchViews ?: RemoteViews(ctx.packageName, R.layout.widget)

    // With no widget id, no teasers are drawn, but the views are still pushed below.
    val appWidgetId = appWidgetManager.getAppWidgetIds(widgetProvider).getOrNull(0)
    if (appWidgetId != null) {
        // Each 320x180 target has the 16:9 shape of the small teaser image.
        val ivNews1Target = AppWidgetTarget(ctx, 320, 180, R.id.ivWidgetNews1, remoteViews, appWidgetId)
        val ivNews2Target = AppWidgetTarget(ctx, 320, 180, R.id.ivWidgetNews2, remoteViews, appWidgetId)
        val ivNews3Target = AppWidgetTarget(ctx, 320, 180, R.id.ivWidgetNews3, remoteViews, appWidgetId)

        news.teasers.getOrNull(0)?.let {
            loadImage(ctx, ivNews1Target, it.sixteenToNineImage?.small)
            remoteViews.setTextViewText(R.id.tvWidgetNews1, it.title)

            // Each teaser's area opens that teaser's own deeplink, so the three PendingIntents
            // differ in their data URIs.
            val intentView = Intent(Intent.ACTION_VIEW).also { toView -> toView.data = Uri.parse(createDeeplink(it)) }
            remoteViews.setOnClickPendingIntent(R.id.layoutWidgetNews1, PendingIntent.getActivity(ctx, 0, intentView, PendingIntent.FLAG_IMMUTABLE))
        }

        news.teasers.getOrNull(1)?.let {
            loadImage(ctx, ivNews2Target, it.sixteenToNineImage?.small)
            remoteViews.setTextViewText(R.id.tvWidgetNews2, it.title)

            val intentView = Intent(Intent.ACTION_VIEW).also { toView -> toView.data = Uri.parse(createDeeplink(it)) }
            remoteViews.setOnClickPendingIntent(R.id.layoutWidgetNews2, PendingIntent.getActivity(ctx, 0, intentView, PendingIntent.FLAG_IMMUTABLE))
        }

        news.teasers.getOrNull(2)?.let {
            loadImage(ctx, ivNews3Target, it.sixteenToNineImage?.small)
            remoteViews.setTextViewText(R.id.tvWidgetNews3, it.title)

            val intentView = Intent(Intent.ACTION_VIEW).also { toView -> toView.data = Uri.parse(createDeeplink(it)) }
            remoteViews.setOnClickPendingIntent(R.id.layoutWidgetNews3, PendingIntent.getActivity(ctx, 0, intentView, PendingIntent.FLAG_IMMUTABLE))
        }
    }

    try { appWidgetManager.updateAppWidget(widgetProvider, remoteViews) }
    catch (e: Exception) { widgetLog("LoadingError: $e") }
}

/**
 * Loads an image into a 320x180 RGB_565 bitmap only while ctx.isActive() holds; img may be null.
 * The size and quality set on the chain are also present in the applied options.
 */
private fun loadImage(ctx: Context, widgetTarget: AppWidgetTarget, img: String?) {
    val target = RequestOptions().also { it.override(320, 180).encodeQuality(70) }

    if (ctx.isActive()) {
        GlideApp.with(ctx)
            .asBitmap()
            .format(DecodeFormat.PREFER_RGB_565)
            .load(img)
            .override(320, 180)
            .encodeQuality(70)
            .apply(target)
            .into(widgetTarget)
    }
}

/**
 * Maps the link's content type to a route. Any non-null type, including an unknown one routed to
 * webview, uses the link's uuid as the path. Only a null type uses the href, or a fixed fallback
 * address when href is null. For example, "ArticleDocument" with uuid U gives article-detail/U.
 */
private fun createDeeplink(teaser: Teaser): String {
    return "dradatec://${ when(teaser.link?.contentType) {
        "ImageGalleryDocument" -> "photo-viewer"
        "ArticleDocument" -> "article-detail"
        "VideoDocument" -> "video-detail"
        "MatchDocument" -> "match-detail"
        "MatchTeaserDocument" -> "match-detail"
        else -> "webview"
    }}/${ if (teaser.link?.contentType != null) {teaser.link.uuid} else { teaser.link?.href?: "https://club.example" }}"
}

/**
 * Every match opens the match-detail route keyed by the match id.
 */
private fun createDeeplink(match: StripeMatch): String {
    return "dradatec://${ "match-detail" }/${ match.match?.id }"
}


/**
 * Reads the saved locale from the app's preference storage and maps it to a Language by its code,
 * falling back to German when it is missing or unknown. The result is then applied to
 * FcbLocalization. A null context changes nothing.
 */
fun updateLastSavedAppLanguage(context: Context?) {
    if (context == null) return
    // The lenient settings let stored values of a different shape still be read: unknown
    // properties are ignored, empty strings and arrays read as null, and unknown enum values read
    // as null.
    val mapper = ObjectMapper().apply {
        registerKotlinModule()
        configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
        configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true)
        configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
        configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
    }
    val storage = SharedPreferencesStorage(context, mapper, "com.jalnenix.fcb.local")
    val lang = DefaultUserSettings(storage).selectedLocale.path.parseWith(
        parser = Parser<String, Language, String> { input, location ->
            // Match the stored value against the language codes, reporting the known codes on failure
            val languages = Language.values()
            // A code matching no languageCode takes the Err branch, whose message lists each
            // language paired with its code. unwrapOr below then turns that error into German.
            when (val result = languages.firstOrNull { language -> input == language.languageCode }.resultOr(Unit)) {
                is Err -> Err(
                    parseError(
                        location + "enumFrom",
                        input.toString(),
                        "is not in " + languages.zip(languages.map { language -> language.languageCode }).toString()
                    )
                )
                is Ok -> result
            }
        }).unwrapOr(Language.German)
    // Applied after parsing so that a failed parse still sets a language (German) instead of
    // keeping the previous one.
    FcbLocalization.justLanguage(lang)
}
