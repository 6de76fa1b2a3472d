/*
 * Declares the Retrofit endpoints used with the client from DownloadAPI. One endpoint streams a
 * file from any URL. Five endpoints fetch kiosk listings for different publications, each parsed
 * into Kiosk by the Gson converter. Every kiosk path takes the same three segments: publish mode,
 * language and device.
 */
package de.dradatec.miasanmia.magazine.data.download;

import de.dradatec.miasanmia.magazine.data.model.Kiosk;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FCB_PMDownloadApiService {

    // Two possible base urls, depending on the environment setting
    String BASE_URL = "https://files.example/";
    /**
     * Retrofit requires a base URL that ends in "/". The relative paths below have no leading
     * slash, so they are appended after it.
     */
    String BASE_URL_STAGING = "https://files-staging.example/";

    // Server credentials, sent via the BasicAuthInterceptor
    String CRED_USER_STAGING = "fcb_magazine_app";
    String CRED_PWD_STAGING = "<password>";


    // Several possible pubkiosks to download
    String KURL_BAYMAG = "api/magazines/bayern-magazine/{publishmode}/kiosk/{lang}/{device}";
    String KURL_KAT = "api/magazines/katalog/{publishmode}/kiosk/{lang}/{device}";
    String KURL_GAMEDAY = "api/magazines/gameday/{publishmode}/kiosk/{lang}/{device}";
    String KURL_KIDS = "api/magazines/kids-club/{publishmode}/kiosk/{lang}/{device}";
    /**
     * For example, KURL_GAMEDAY with publishmode "live", lang "de" and device "phone" resolves to
     * api/magazines/gameday/live/kiosk/de/phone under the base URL.
     */
    String KURL_MAGS = "api/magazines/packmas/{publishmode}/kiosk/{lang}/{device}";

    /**
     * Generic Download of a file at any URL
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);


    /**
     * Downloads the kiosk of the Bayern magazine
     */
    @GET(KURL_BAYMAG)
    Call<Kiosk> downloadBayernMagKiosk(@Path(value="publishmode", encoded=true) String publishMode,
                                       @Path(value="lang", encoded=true) String language,
                                       @Path(value="device", encoded=true) String device);



    @GET(KURL_KAT)
    Call<Kiosk> downloadBayernKatalog(@Path(value="publishmode", encoded=true) String publishMode,
                                      @Path(value="lang", encoded=true) String language,
                                      @Path(value="device", encoded=true) String device);



    @GET(KURL_GAMEDAY)
    Call<Kiosk> downloadGameDayKiosk(@Path(value="publishmode", encoded=true) String publishMode,
                                     @Path(value="lang", encoded=true) String language,
                                     @Path(value="device", encoded=true) String device);


    @GET(KURL_KIDS)
    Call<Kiosk> downloadKidsClubKiosk(@Path(value="publishmode", encoded=true) String publishMode,
                                      @Path(value="lang", encoded=true) String language,
                                      @Path(value="device", encoded=true) String device);

    @GET(KURL_MAGS)
    Call<Kiosk> downloadPackmasKiosk(@Path(value="publishmode", encoded=true) String publishMode,
                                     @Path(value="lang", encoded=true) String language,
                                     @Path(value="device", encoded=true) String device);


}
