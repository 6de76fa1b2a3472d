/*
 * Holds one content tile from news query results and derives display data from it. This covers
 * video flags from content markers, 16:9 image URLs that fall back to an empty string, the
 * internal link target, and a publish time in epoch milliseconds.
 */
package de.dradatec.widgets.data

import de.dradatec.widgets.news.MatchPageNewsQuery
import de.dradatec.widgets.news.fragment.ArenaLink
import de.dradatec.widgets.news.fragment.Results
import de.dradatec.widgets.news.type.ContentMarker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class TileModel(
    var type: TileType,
    val id: String,
    val title: String,
    val subtitle: String?,
    private val image: Results.TeaserImage?,
    val link: Results.TeaserLink?,
    private val markers: List<ContentMarker>,
    val adMarker: String?,
    private val date: Any?,
    private val galleryThumb: MatchPageNewsQuery.Image1? = null

) {
    /**
     * VIDEO_LIVE and VIDEO_LIVE_STREAM both count as live; all flags are computed once, at
     * construction, from markers.
     */
    private val videoLive = markers.any { it == ContentMarker.VIDEO_LIVE || it == ContentMarker.VIDEO_LIVE_STREAM }
    val videoPlus = markers.any { it == ContentMarker.VIDEO_PLUS }
    val videoFree = markers.any { it == ContentMarker.VIDEO_FREE }
    val hasVideo = videoFree || videoPlus || videoLive

    fun thumbnailUrl(): String {
        return this.image?.img?.transformationPresets?.sixteenToNine?.tFPreset?.url?.toString().orEmpty()
    }

    fun galleryThumbUrl(): String {
        return this.galleryThumb?.img?.transformationPresets?.sixteenToNine?.tFPreset?.url?.toString().orEmpty()
    }

    fun linkInternal(): ArenaLink.OnInternalLink? {
        return link?.arenaLink?.target?.onInternalLink
    }

    fun getPublishDate(): Long {
        return with(date.toString()) {
            // The formats are tried in order and the first success wins. A null date becomes the
            // string "null", fails all four formats, and yields 0L.
            parseDate("yyyy-MM-dd'T'HH:mm:ss'Z'", this)
                ?: parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", this)
                ?: parseDate("yyyy-MM-dd'T'HH:mm:ssZ", this)
                ?: parseDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ", this)
        }?.time ?: 0L
    }

    private fun parseDate(dateFormat: String, date: String): Date? {
        return try {
            // A new formatter is made per call, with UTC set so the literal 'Z' patterns are read
            // as UTC.
            SimpleDateFormat(dateFormat).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)
        } catch (e: ParseException) {
            null
        }
    }
}
