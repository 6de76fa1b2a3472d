/*
 * Retrofit interface for the backend's GET endpoints. Each method takes the full request URL
 * through @Url rather than a fixed path, and returns an RxJava Single that emits the decoded body
 * once or fails. The brace-wrapped constants are literal tokens. Retrofit does not substitute
 * them, because @Url uses the URL as given, so each one must be filled in before the call.
 */
package com.jalnenix.fcb.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.BackendFixturesResponse;
import com.jalnenix.fcb.model.backend.DahoamDetailResponse;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.SwipeUp;
import com.jalnenix.fcb.model.backend.highlights.BackendHighlightEntry;
import com.jalnenix.fcb.model.backend.homecards.BannerDocument;
import com.jalnenix.fcb.model.backend.homecards.HomecardRef;
import com.jalnenix.fcb.model.backend.liveticker.BackendLiveTickerResponse;
import com.jalnenix.fcb.model.backend.match.BackendMatch;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.backend.match.BackendMatchdayResponse;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;
import com.jalnenix.fcb.model.backend.webradio.WebRadio;
import com.jalnenix.fcb.model.backend.player.BackendPlayerDetail;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Single;

public interface DahoamApi
{
    /**
     * Each token includes its braces, e.g. "{locale}", so replacing it in a template string swaps
     * out the whole token.
     */
    String LOCALE_QUERY_PARAM = "{locale}";
    String CONTENT_PAGE = "{page}";
    String CONTENT_PAGESIZE = "{pageSize}";
    String COMPETITION_ID_PARAM = "{competition-id}";
    String COMPETITION_NAME_PARAM = "{competition}";
    String SEASON_ID_PARAM = "{season-id}";
    String MATCH_ID = "{match-id}";
    String CONTENT_UUID = "{content-list-uuid}";
    String MATCH_UUID = "{matchUUID}";
    String SPONSOR_UUID = "{sponsorBannerUUID}";
    String ADBLOCK_ID = "{adBlockId}";
    String MATCHDAY_PARAM = "{matchday}";
    String PLAYER_ID = "{player-id}";

    @GET
    @NonNull
    Single<DahoamResponse> getContentCards(@Url @NonNull String url);
    @GET
    @NonNull
    Single<DahoamResponse> getHeroCards(@Url @NonNull String url);
    @GET
    @NonNull
    Single<DahoamResponse> getContentOverview(@Url @NonNull String url);
    /**
     * The response body is a JSON array, decoded into a list of home card references.
     */
    @GET
    @NonNull
    Single<List<HomecardRef>> getHomeCards(@Url @NonNull String url);
    @GET
    @NonNull
    Single<BackendMatch> getMatch(@Url @NonNull String url);
    @GET
    @NonNull
    Single<SwipeUp> getSwipeUp(@Url @Nullable String url);
    /**
     * A gallery document from the content detail feed, with its images.
     */
    @GET
    @NonNull
    Single<com.jalnenix.fcb.model.backend.BackendPhotoGalleryResponse> getPhotoGallery(@Url @NonNull String url);
    /**
     * Returns the raw ResponseBody instead of a mapped model, so the caller reads the image bytes
     * itself and must close the body.
     */
    @NonNull
    @GET
    Single<ResponseBody> downloadInterstitialImage(@Url String url);
    /**
     * Despite its parameter name, the argument is the full request URL.
     */
    @NonNull
    @GET
    Single<BannerDocument> getBanner(@Url @NonNull String format);
    @GET
    @NonNull
    Single<BackendPlayerDetail> getPlayerDetail(@Url @NonNull String url);
    @GET
    @NonNull
    Single<BackendMatchResponse> getMatchDetails(@Url @NonNull String url);
    /**
     * The body is a JSON object with string keys, decoded into a map from each key to its matchday
     * data.
     */
    @GET
    @NonNull
    Single<Map<String, BackendMatchdayResponse>> getMatchday(@Url @NonNull String url);
    @GET
    @NonNull
    Single<BackendLiveTickerResponse> getMatchLiveTicker(@Url @NonNull String url);
    @GET
    @NonNull
    Single<List<BackendHighlightEntry>> getMatchHighlights(@Url @NonNull String url);
    /**
     * Shares its element type with getStandings, so both endpoints decode the same standings
     * structure from a JSON array.
     */
    @GET
    @NonNull
    Single<List<BackendStandingsResponse>> getMatchdayStandings(@Url @NonNull String url);
    @GET
    @NonNull
    Single<List<BackendFixturesResponse>> getFixtures(@Url @NonNull String url);
    @GET
    @NonNull
    Single<List<BackendStandingsResponse>> getStandings(@Url @NonNull String url);
    @GET
    @NonNull
    Single<WebRadio> getWebRadio(@Url @NonNull String url);
    @GET
    @NonNull
    Single<DahoamDetailResponse> getContentDetail(@Url @NonNull String url);
}
