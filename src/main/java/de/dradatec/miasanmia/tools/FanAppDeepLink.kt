/*
 * Models every in-app destination a deep link can lead to as a closed set of subtypes that can be
 * passed through Android Parcels. Destinations that need no parameters are singletons, while the
 * others are data classes carrying the identifier or URL to open, so `when` expressions over this
 * type must cover every case.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.localization.Language
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
sealed class FanAppDeepLink : Parcelable {
    @Parcelize data object AdventCalendar : FanAppDeepLink()
    @Parcelize data class App(val id: ContentId) : FanAppDeepLink()
    @Parcelize data object ArCalendar : FanAppDeepLink()
    @Parcelize data object ArTrophy : FanAppDeepLink()
    @Parcelize data object Arena3D : FanAppDeepLink()
    /**
     * The id can hold one ContentId or a map of ContentIds keyed by Language, matching the two
     * type arguments of Try.
     */
    @Parcelize data class ArticleDetail(
        val id: Try<ContentId, Map<Language, ContentId>>
    ) : FanAppDeepLink()
    @Parcelize data object Campus : FanAppDeepLink()
    @Parcelize data object Consent : FanAppDeepLink()
    @Parcelize data object EmployeeCard : FanAppDeepLink()
    @Parcelize data object Fabric : FanAppDeepLink()
    /**
     * The url may be null, so this destination can be built without an address, unlike WebView.
     */
    @Parcelize data class FanShop(val url: String?) : FanAppDeepLink()
    @Parcelize data object FcbCamera : FanAppDeepLink()
    @Parcelize data class Gallery(val id: GalleryId) : FanAppDeepLink()
    @Parcelize data object Login : FanAppDeepLink()
    @Parcelize data object Magazine : FanAppDeepLink()
    @Parcelize data class MatchDetail(val id: MatchId) : FanAppDeepLink()
    @Parcelize data class MatchdayFeed(val id: ContentId) : FanAppDeepLink()
    @Parcelize data object MemberCard : FanAppDeepLink()
    @Parcelize data object MyDradaTec : FanAppDeepLink()
    @Parcelize data object Newsletter : FanAppDeepLink()
    @Parcelize data class PlayerProfile(val id: PlayerId) : FanAppDeepLink()
    @Parcelize data object Privacy : FanAppDeepLink()
    @Parcelize data class STCategory(val id: ContentId) : FanAppDeepLink()
    @Parcelize data class STCollection(val id: ContentId) : FanAppDeepLink()
    @Parcelize data class STStory(val id: ContentId) : FanAppDeepLink()
    @Parcelize data class ShareUrl(val id: ContentId) : FanAppDeepLink()
    /**
     * A null team id is allowed here.
     */
    @Parcelize data class Squad(val id: TeamId?) : FanAppDeepLink()
    @Parcelize data object Strategy : FanAppDeepLink()
    @Parcelize data class Ticket(val id: ContentId) : FanAppDeepLink()
    @Parcelize data object Tippspiel : FanAppDeepLink()
    @Parcelize data class TvTab(val id: ContentId) : FanAppDeepLink()
    @Parcelize data class VideoDetail(
        val id: Try<VideoId, Map<Language, VideoId>>
    ) : FanAppDeepLink()
    @Parcelize data object Wallet : FanAppDeepLink()
    @Parcelize data class WebRadio(val id: ContentId) : FanAppDeepLink()
    @Parcelize data class WebView(val url: String) : FanAppDeepLink()

    /**
     * This empty companion gives other code a receiver for extension functions called as
     * FanAppDeepLink.something.
     */
    companion object
}
