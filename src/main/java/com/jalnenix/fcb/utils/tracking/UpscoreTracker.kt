/*
 * Records one view "hit" at a time for the object on screen and posts it as JSON to a remote
 * endpoint when the view ends. Callers open a hit with track or startTracking, may raise the
 * article scroll depth with updateArticleSeen, and close it with stopTracking, which onPause and
 * onDestroy also call; the single mutable currentSession is the state all of these share. On stop,
 * a coroutine builds the payload, adding login and paywall status and user roles from the
 * repositories and converting pubdate to Berlin time, then posts it with OkHttp. Hits that fail to
 * send are written as JSON files to a cache directory, and each new instance retries those files
 * once when it is constructed. When the payment singleton reports staging, the payload is only
 * logged.
 */
package com.jalnenix.fcb.utils.tracking

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import de.dradatec.graphql.FanappUserInformationQuery
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.sso.overhaul.LoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

/**
 * The context is used only to locate the cache directory and is not kept as a field.
 */
class UpscoreTracker(
    context: Context,
    private val loginStateRepository: LoginStateRepository,
    private val paywallPermissionsRepository: PaywallPermissionsRepository,
    private val apolloDataSource: ApolloDataSource
) : DefaultLifecycleObserver {

    /**
     * Immutable snapshot of the open hit; changes are made with copy and stored back into
     * currentSession. startTime is epoch milliseconds and is later subtracted from the stop time
     * to give time_spent.
     */
    private data class TrackingSession(
        val hitId: String,
        val objectId: String?,
        val objectType: ObjectType,
        val contentType: ContentType?,
        val contentBlocked: ContentBlocked?,
        val customParams: Map<String, String>,
        val startTime: Long,
        val section: String? = null,
        val taxonomy: String? = null,
        val tags: String? = null,
        val pubdate: String? = null,
        val author: String? = null,
        val customVideo: String? = null,
        val customAudio: String? = null,
        val conversion: String? = null,
        val articleSeen: Int? = null,
        val title: String? = null
    )

    /**
     * Null while no hit is open; startTracking, updateArticleSeen and stopTracking each read it
     * and then replace or clear it.
     */
    private var currentSession: TrackingSession? = null
    /**
     * SupervisorJob keeps one failed send coroutine from cancelling the others, and the IO
     * dispatcher suits the blocking execute calls made inside them.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Each timeout applies separately, so one blocking call can take 30 seconds to connect plus 30
     * seconds each to write and to read.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Both fresh and cached hits are posted to this endpoint.
     */
    private val apiEndpoint = "https://hit-pool.upscore.com/native-hit"

    /**
     * Holds one file per unsent hit, named by timestamp and UUID with a .json extension.
     */
    private val cacheDir = File(context.cacheDir, "upscore_cache")

    /**
     * The xxx pattern writes the offset as "+01:00", and also as "+00:00" for a zero offset, never
     * as "Z".
     */
    private val pubdateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx")

    /**
     * Create, resume, start and stop are deliberately empty; only pause and destroy end a hit.
     */
    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    /**
     * Runs after the property initializers above, so scope, cacheDir and httpClient already exist
     * when sendCachedHits uses them.
     */
    init {

        // If the directory cannot be created, listFiles later returns null and the retry pass ends
        // early, while cacheTrackingData logs its write failures.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        // Starts the retry in the background; the constructor does not wait for it.
        sendCachedHits()
    }

    /**
     * Returns pubdate as "yyyy-MM-ddTHH:mm:ss±hh:mm" at the Berlin offset for that moment. It
     * returns null for null or blank input and the unchanged input if any parsing step throws.
     */
    internal fun normalizePubdate(pubdate: String?): String? {
        if (pubdate.isNullOrBlank()) {
            return null
        }

        return try {

            // Falls back to the device zone if the Berlin zone id is unavailable.
            val berlinZone = try {
                ZoneId.of("Europe/Berlin")
            } catch (e: Exception) {

                ZoneId.systemDefault()
            }

            var normalizedString = pubdate

            // The parsers below need seconds, so three minute-precision shapes are padded first.
            // For example, "…T10:30Z" becomes "…T10:30:00Z".
            if (pubdate.matches(Regex(".*T\\d{2}:\\d{2}Z$"))) {

                normalizedString = pubdate.replace("Z", ":00Z")
            } else if (pubdate.matches(Regex(".*T\\d{2}:\\d{2}[+-]\\d{2}:\\d{2}$"))) {

                // Inserts ":00" between the minutes and the offset, so "…T10:30+02:00" becomes
                // "…T10:30:00+02:00".
                normalizedString = pubdate.replace(
                    Regex("(T\\d{2}:\\d{2})([+-]\\d{2}:\\d{2})"),
                    "$1:00$2"
                )
            } else if (pubdate.matches(Regex(".*T\\d{2}:\\d{2}$"))) {

                // "…T10:30" becomes "…T10:30:00" and is treated as local time below.
                normalizedString = "$pubdate:00"
            }

            // Chooses the parser by suffix: UTC "Z", an explicit offset, or no zone at all.
            val dateTime = when {
                normalizedString.endsWith("Z", ignoreCase = true) -> {

                    // The instant is kept and only the display offset changes. "…T10:30:00Z"
                    // becomes "…T11:30:00+01:00" while Berlin is at +01:00.
                    val instant = Instant.parse(normalizedString)
                    val zonedDateTime = instant.atZone(berlinZone)
                    val offsetDateTime = zonedDateTime.toOffsetDateTime()

                    Timber.d("Upscore: Parsed Z instant -> $offsetDateTime")
                    offsetDateTime
                }
                normalizedString.matches(Regex(".*[+-]\\d{2}:\\d{2}$")) -> {

                    // The same instant is shifted to Berlin's offset, so "…T12:00:00+00:00"
                    // becomes "…T14:00:00+02:00" while Berlin is at +02:00.
                    val offsetDateTime = OffsetDateTime.parse(normalizedString)
                    val berlinZoned = offsetDateTime.atZoneSameInstant(berlinZone)
                    berlinZoned.toOffsetDateTime()
                }
                normalizedString.matches(Regex(".*T\\d{2}:\\d{2}:\\d{2}$")) -> {

                    // A string without a zone is read as Berlin wall time. For gaps and overlaps,
                    // atZone follows java.time rules: a time in a gap moves forward and an overlap
                    // takes the earlier offset.
                    val localDateTime = LocalDateTime.parse(normalizedString)
                    val berlinZoned = localDateTime.atZone(berlinZone)
                    berlinZoned.toOffsetDateTime()
                }
                else -> {

                    // Other shapes are tried first as offset and then as local date-time. A date
                    // with no time part fails both, and the outer catch returns it unchanged.
                    try {
                        OffsetDateTime.parse(normalizedString)
                    } catch (e: Exception) {

                        val localDateTime = LocalDateTime.parse(normalizedString)
                        val berlinZoned = localDateTime.atZone(berlinZone)
                        berlinZoned.toOffsetDateTime()
                    }
                }
            }

            var formatted = dateTime.format(pubdateFormatter)

            // A zero-offset result is re-zoned into berlinZone unless that zone is exactly UTC.
            if (formatted.endsWith("+00:00") && berlinZone != ZoneId.of("UTC")) {

                val berlinZoned = dateTime.atZoneSameInstant(berlinZone)
                formatted = berlinZoned.format(pubdateFormatter)
            }

            formatted
        } catch (e: Exception) {
            // Non-blank input therefore never yields null, even when it cannot be parsed.
            Timber.e(e, "Upscore: Failed to normalize pubdate '$pubdate', using original value")
            pubdate
        }
    }

    /**
     * Startet Tracking für ein Hit-Objekt
     */
    fun startTracking(
        objectId: String?,
        objectType: ObjectType,
        contentType: ContentType? = null,
        contentBlocked: ContentBlocked? = null,
        customParams: Map<String, String> = emptyMap(),
        section: String? = null,
        taxonomy: String? = null,
        tags: String? = null,
        pubdate: String? = null,
        author: String? = null,
        customVideo: String? = null,
        customAudio: String? = null,
        conversion: String? = null,
        articleSeen: Int? = null,
        title: String? = null
    ) {
        Timber.d("Upscore: startTracking - objectId=$objectId, objectType=$objectType")

        // A call for the same objectId and objectType updates the open hit instead of starting a
        // new one. Non-null arguments replace stored values, and nulls keep them. hitId,
        // startTime, customParams and tags stay unchanged, so the time keeps counting.
        val existingSession = currentSession
        if (existingSession != null && existingSession.objectId == objectId && existingSession.objectType == objectType) {
            Timber.d("Upscore: Updating existing session with new parameters")
            currentSession = existingSession.copy(
                contentType = contentType ?: existingSession.contentType,
                contentBlocked = contentBlocked ?: existingSession.contentBlocked,
                section = section ?: existingSession.section,
                taxonomy = taxonomy ?: existingSession.taxonomy,
                pubdate = pubdate ?: existingSession.pubdate,
                author = author ?: existingSession.author,
                customVideo = customVideo ?: existingSession.customVideo,
                customAudio = customAudio ?: existingSession.customAudio,
                conversion = conversion ?: existingSession.conversion,
                articleSeen = articleSeen ?: existingSession.articleSeen,
                title = title ?: existingSession.title
            )
            return
        }

        // Any other object closes and sends the previous hit, with its time, before the new one
        // starts.
        stopTracking()

        // A new hit gets a fresh random id, and its clock starts now.
        currentSession = TrackingSession(
            hitId = generateHitId(),
            objectId = objectId,
            objectType = objectType,
            contentType = contentType,
            contentBlocked = contentBlocked,
            customParams = customParams,
            startTime = System.currentTimeMillis(),
            section = section,
            taxonomy = taxonomy,
            tags = tags,
            pubdate = pubdate,
            author = author,
            customVideo = customVideo,
            customAudio = customAudio,
            conversion = conversion,
            articleSeen = articleSeen,
            title = title
        )
    }

    /**
     * Tracking für einen bestimmten Inhaltstyp.
     *
     * @param objectId ID des Objekts (z.B. Artikel-ID)
     * @param objectType Typ des Objekts (z.B. "article", "profile")
     * @param contentType 0 für FREE, sonst HIGHLIGHTS
     * @param contentBlocked Nullable: null = nicht gesetzt, 0 = nicht geblockt, sonst geblockt
     * @param pubdate Veröffentlichungsdatum (optional)
     * @param title Titel des Artikels (optional)
     * @param author Autor des Artikels (optional)
     * @param taxonomy Taxonomie des Artikels (optional)
     */
    fun track(
        objectId: String,
        objectType: String,
        title: String? = null,
        contentType: Int = 0,
        contentBlocked: Int? = null,
        pubdate: String? = null,
        author: String? = null,
        taxonomy: String? = null
    ) {
        Timber.d("Upscore: track called - objectId=$objectId, objectType=$objectType, title=$title")

        // Matching ignores case and anything unknown becomes MISC. "LandingPage" maps to
        // LANDING_PAGE, while "landing_page" falls to MISC.
        val objectTypeEnum = when (objectType.lowercase()) {
            "article" -> ObjectType.ARTICLE
            "profile" -> ObjectType.PROFILE
            "gallery" -> ObjectType.GALLERY
            "page" -> ObjectType.PAGE
            "video" -> ObjectType.VIDEO
            "landingpage" -> ObjectType.LANDING_PAGE
            else -> ObjectType.MISC
        }

        // contentType 0 maps to FREE and any other int to HIGHLIGHTS. contentBlocked null stays
        // unset, 0 maps to NO and any other value to YES. Articles start article_seen at 0.
        startTracking(
            objectId = objectId,
            objectType = objectTypeEnum,
            contentType = if (contentType == 0) ContentType.FREE else ContentType.HIGHLIGHTS,
            contentBlocked = contentBlocked?.let { if (it == 0) ContentBlocked.NO else ContentBlocked.YES },
            taxonomy = taxonomy,
            pubdate = pubdate,
            author = author,
            articleSeen = if (objectTypeEnum == ObjectType.ARTICLE) 0 else null,
            title = title
        )
    }

    /**
     * Aktualisiert `article_seen` für den aktuellen Artikel-Hit.
     * Der Wert wird immer nur nach oben ersetzt.
     */
    fun updateArticleSeen(scrollPercent: Int) {
        // Calls without an open hit, or for a hit that is not an article, are logged and ignored.
        val session = currentSession
        if (session == null) {
            Timber.w("Upscore: updateArticleSeen called but no active session")
            return
        }
        if (session.objectType != ObjectType.ARTICLE) {
            Timber.w("Upscore: updateArticleSeen called but current session is not an article")
            return
        }

        // The depth only grows: with 40 stored, 25 keeps 40 and 70 stores 70. The value is not
        // clamped, so 150 would be stored as given.
        val current = session.articleSeen ?: 0
        val target = max(current, scrollPercent)

        if (target != current) {
            Timber.d("Upscore: article_seen advanced from $current to $target")
        }

        // The session is copied back even when the value did not change.
        currentSession = session.copy(articleSeen = target)
    }

    /**
     * Stoppt Tracking und sendet Daten
     * @param ignoreTime Wenn true, wird keine Zeit mitgesendet
     */
    fun stopTracking(ignoreTime: Boolean = false) {
        // Without an open hit nothing is sent.
        val session = currentSession ?: run {
            Timber.d("Upscore: stopTracking called but no active session")
            currentSession = null
            return
        }

        Timber.d("Upscore: stopTracking - objectId=${session.objectId}")

        // The hit is cleared before the asynchronous send, so a later stopTracking cannot send it
        // twice and startTracking can open a new hit at once.
        currentSession = null

        // With ignoreTime the time_spent key is left out of the JSON. Otherwise a hit started at
        // 1000 ms and stopped at 46000 ms reports 45000.
        val timeSpent = if (ignoreTime) {
            null
        } else {
            System.currentTimeMillis() - session.startTime
        }

        Timber.d("Upscore: Time spent: $timeSpent milliseconds")

        // The send runs without being awaited. Errors while building the JSON are only logged, and
        // send failures are cached inside sendTrackingData.
        scope.launch {
            try {
                val jsonData = createTrackingJson(session, timeSpent)
                Timber.d("Upscore: Created tracking JSON")
                sendTrackingData(jsonData)
            } catch (e: Exception) {
                Timber.e(e, "Upscore: Error in stopTracking coroutine")
            }
        }
    }

    /**
     * Suspends while user status and roles are looked up, which may include a network fetch of the
     * roles.
     */
    private suspend fun createTrackingJson(session: TrackingSession, timeSpent: Long? = null): JSONObject =
        withContext(Dispatchers.Default) {
            val json = JSONObject()

            json.put("hit_id", session.hitId)
            json.put("object_id", session.objectId)
            json.put("object_type", session.objectType.value)

            // The key is omitted when the caller asked to ignore time.
            timeSpent?.let { json.put("time_spent", it) }

            // These two constant keys are sent with every hit.
            json.put("url", "https://club.example/")
            json.put("custom_app", 2)

            // FREE is sent as 0 and any other content type as 1.
            session.contentType?.let {
                val contentTypeValue = when (it) {
                    ContentType.FREE -> 0
                    else -> 1
                }
                json.put("content_type", contentTypeValue)
            }
            // 0 means logged out or a lookup error, 1 means logged in and 2 means logged in with
            // TvPlus.
            val userStatusValue = getUserStatus()
            json.put("user_status", userStatusValue)

            // Omitted when the user is logged out or has no roles.
            getUserTags()?.let { tags ->
                json.put("user_tags", tags)
            }

            session.contentBlocked?.let { contentBlocked ->
                val userStatus = userStatusValue
                // Reported as blocked (1) only when the content is not FREE, the user status is 0
                // and the session says YES. For example, HIGHLIGHTS, logged out and YES give 1,
                // while the same hit for a logged-in user gives 0.
                val contentBlockedValue = if (
                    session.contentType == ContentType.FREE ||
                    userStatus != 0 ||
                    contentBlocked == ContentBlocked.NO
                ) 0 else 1
                json.put("content_blocked", contentBlockedValue)
            }

            session.section?.let { json.put("section", it) }
            // An empty taxonomy is skipped, but section, tags and title are sent even when empty.
            session.taxonomy?.takeIf { it.isNotEmpty() }?.let { json.put("taxonomy", it) }
            session.tags?.let { json.put("tags", it) }
            session.title?.let { json.put("title", it) }
            normalizePubdate(session.pubdate)?.let { normalized ->

                var finalNormalized = normalized
                // normalizePubdate's formatter never writes "Z", so this branch only sees input
                // that was returned unchanged after a parse failure.
                if (finalNormalized.endsWith("Z")) {
                    try {

                        val berlinZone = ZoneId.of("Europe/Berlin")
                        val instant = Instant.parse(finalNormalized)
                        val berlinZoned = instant.atZone(berlinZone)
                        finalNormalized = berlinZoned.format(pubdateFormatter)
                    } catch (e: Exception) {
                        Timber.e(e, "Upscore: Failed to re-convert pubdate with Z")
                    }
                } else if (finalNormalized.endsWith("+00:00")) {
                    try {
                        val berlinZone = ZoneId.of("Europe/Berlin")
                        val offsetDateTime = OffsetDateTime.parse(finalNormalized)
                        val berlinZoned = offsetDateTime.atZoneSameInstant(berlinZone)
                        val berlinOffsetDateTime = berlinZoned.toOffsetDateTime()

                        // The value is rewritten only if Berlin's offset at that instant differs
                        // from +00:00.
                        if (berlinOffsetDateTime.offset != offsetDateTime.offset) {
                            finalNormalized = berlinOffsetDateTime.format(pubdateFormatter)
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Upscore: Failed to adjust +00:00 pubdate to Berlin")
                    }
                }

                json.put("pubdate", finalNormalized)
            }
            session.author?.let { json.put("author", it) }
            // Articles always carry article_seen, defaulting to 0; other types send it only when
            // it is set.
            when (session.objectType) {
                ObjectType.ARTICLE -> json.put("article_seen", session.articleSeen ?: 0)
                else -> session.articleSeen?.let { json.put("article_seen", it) }
            }

            // Custom params are written last, so they overwrite any built-in key with the same
            // name.
            session.customParams.forEach { (key, value) ->
                json.put(key, value)
            }

            json
        }

    private suspend fun sendTrackingData(json: JSONObject) {
        Timber.d("Upscore: sendTrackingData called")

        // In staging the hit is logged only; it is neither sent nor cached.
        if (MiasanmiaPaymentSingleton.isStagingEnvironment) {
            Timber.d("Upscore: Skip sending tracking data (No tracking in Staging)")
            Timber.d("Upscore: JSON payload: $json")
        } else {
            withContext(Dispatchers.IO) {
                try {
                    val requestBody = json.toString()
                        .toRequestBody("application/json; charset=utf-8".toMediaType())

                    val request = Request.Builder()
                        .url(apiEndpoint)
                        .post(requestBody)
                        .build()

                    Timber.d("Upscore: Sending tracking data to $apiEndpoint")
                    Timber.d("Upscore: JSON payload: $json")

                    // A non-2xx response or a thrown exception writes the hit to the cache for the
                    // next instance to retry.
                    val response = httpClient.newCall(request).execute()
                    if (response.isSuccessful) {
                        Timber.d("Upscore: Successfully sent tracking data (${response.code})")
                    } else {
                        Timber.w("Upscore: Failed to send tracking data: ${response.code} - ${response.message}")

                        cacheTrackingData(json)
                    }
                    // Closing releases the connection back to the OkHttp pool.
                    response.close()
                } catch (e: Exception) {
                    Timber.e(e, "Upscore: Error sending tracking data")

                    cacheTrackingData(json)
                }
            }
        }
    }

    private fun cacheTrackingData(json: JSONObject) {
        try {
            // The UUID keeps names unique even when two hits are cached in the same millisecond.
            // If writing fails, the failure is logged and the hit is lost.
            val cacheFile = File(cacheDir, "${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            cacheFile.writeText(json.toString())
            Timber.d("Upscore: Cached tracking data to ${cacheFile.name}")
        } catch (e: Exception) {
            Timber.e(e, "Upscore: Failed to cache tracking data")
        }
    }

    /**
     * Runs once per instance from init. Each cached file is posted once and deleted only on
     * success, so failed files stay for the next instance.
     */
    private fun sendCachedHits() {
        scope.launch {
            try {
                // A null listing, for example a missing directory, ends the pass without sending
                // anything.
                val cachedFiles = cacheDir.listFiles()?.filter { it.extension == "json" } ?: return@launch
                Timber.d("Upscore: Found ${cachedFiles.size} cached hits to send")

                cachedFiles.forEach { file ->
                    try {
                        val json = JSONObject(file.readText())

                        // Cached pubdates are normalized again, so values cached in an older shape
                        // are sent in the current format.
                        if (json.has("pubdate")) {
                            val pubdateValue = json.optString("pubdate", "")
                            if (pubdateValue.isNotEmpty()) {
                                val normalized = normalizePubdate(pubdateValue)
                                normalized?.let {
                                    json.put("pubdate", it)
                                }
                            }
                        }

                        val requestBody = json.toString()
                            .toRequestBody("application/json; charset=utf-8".toMediaType())

                        val request = Request.Builder()
                            .url(apiEndpoint)
                            .post(requestBody)
                            .build()

                        // An unsuccessful response or an exception leaves the file in place; it is
                        // not cached a second time.
                        val response = httpClient.newCall(request).execute()
                        if (response.isSuccessful) {
                            file.delete()
                            Timber.d("Upscore: Successfully sent cached hit: ${file.name}")
                        } else {
                            Timber.w("Upscore: Failed to send cached hit: ${response.code}")
                        }
                        response.close()
                    } catch (e: Exception) {
                        Timber.e(e, "Upscore: Error sending cached hit: ${file.name}")
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Upscore: Error processing cached hits")
            }
        }
    }

    /**
     * Bestimmt den User-Status basierend auf Login- und Paywall-Permissions.
     */
    private suspend fun getUserStatus(): Int {
        // The first emission of each repository flow is used. An empty permissions flow counts as
        // no permissions. An empty login flow makes first() throw, and the catch then reports 0.
        return withContext(Dispatchers.Default) {
            try {
                val permissions = paywallPermissionsRepository.observe().firstOrNull().orEmpty()
                when (loginStateRepository.observe().first()) {
                    LoginState.LoggedOut -> 0
                    is LoginState.LoggedIn -> when {
                        // TvPlus takes precedence over TvLogin. A logged-in user with neither
                        // permission still gets 1.
                        permissions.contains(ContentPaywall.TvPlus) -> 2
                        permissions.contains(ContentPaywall.TvLogin) -> 1
                        else -> 1
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Upscore: Error getting user status")
                0
            }
        }
    }

    /**
     * Ermittelt Rollen/Tags aus den Login-Informationen.
     */
    private suspend fun getUserTags(): String? {
        return withContext(Dispatchers.Default) {
            try {
                // Logged-out users get null without a roles fetch, and so do login lookup errors.
                when (loginStateRepository.observe().first()) {
                    LoginState.LoggedOut -> return@withContext null
                    is LoginState.LoggedIn -> Unit
                }
            } catch (e: Exception) {
                Timber.e(e, "Upscore: Fehler beim Ermitteln der Login-State für Rollen")
                return@withContext null
            }

            try {
                // The roles are fetched network-first on every hit that is built for a logged-in
                // user.
                val result = apolloDataSource.fetchRoles(FetchStrategy.NetworkFirst.toFetchPolicy())

                val roles: List<*> = when (result) {
                    is Ok -> {
                        val data: FanappUserInformationQuery.Data? = result.value
                        // Rollen werden per Reflection gelesen; bei Fehlern gilt eine leere Liste
                        try {
                            // The getters are looked up by name at runtime. Any reflection
                            // failure, a null userInformation or roles that are not a List all
                            // give an empty list.
                            val dataObject = data as Any
                            val userInformation = dataObject.javaClass.getMethod("getUserInformation").invoke(dataObject)
                            if (userInformation != null) {
                                userInformation.javaClass.getMethod("getRoles").invoke(userInformation) as? List<*>
                                    ?: emptyList<Any>()
                            } else {
                                emptyList<Any>()
                            }
                        } catch (e: Exception) {
                            emptyList<Any>()
                        }
                    }
                    is Err -> emptyList<Any>()
                }

                // Each role is joined by its toString, so ["A", "B"] becomes "A, B". An empty list
                // gives null, so user_tags is omitted.
                if (roles.isNotEmpty()) {
                    roles.joinToString(", ")
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any failure from the fetch yields null, so the hit is still sent without
                // user_tags.
                null
            }
        }
    }

    private fun generateHitId(): String {

        // Makes 20 independent picks from 62 letters and digits, using Kotlin's default Random.
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..20)
            .map { chars.random() }
            .joinToString("")
    }

    override fun onPause(owner: LifecycleOwner) {
        // Sends the hit with its time. A following onDestroy then finds no session and sends
        // nothing, unless a new hit was started in between.
        stopTracking()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Covers destruction that happens without a preceding pause ending the hit.
        stopTracking()
    }
}
