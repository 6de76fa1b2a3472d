/*
 * Declares the Retrofit endpoints of the parking backend and a lazily built shared client for
 * them. Every call returns an RxJava Observable and passes the application identifier as the
 * anwendung query parameter, with an Authorization header and language where the endpoint needs
 * them. Callers get the interface through getInstance. It yields null until the payment
 * singleton's configuration holds a parking base URL, then builds the client once and hands back
 * the same instance on later calls.
 */
package de.dradatec.miasanmia.parking.data

import android.content.Context
import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.parking.model.BookingResponse
import de.dradatec.miasanmia.parking.model.ParkingConfiguration
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.ticketdetail.model.ParkingRebook
import de.dradatec.miasanmia.wallet.ticketdetail.model.ParkingResponseRebookable
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ArenaAppParkingApi {
    /**
     * encoded = true makes Retrofit insert the query value as given, without percent-encoding it,
     * so the caller must pass a string that is already URL-safe.
     */
    @GET("configuration/myfcb")
    fun getConfiguration(
        @Header("Authorization") authHeader: String,
        @Query("anwendung", encoded = true) origin : String
    ): Observable<ParkingConfiguration>

    //in parking we have some apis available without authentication, so we can show some information to all users
    @GET("configuration/myfcb")
    fun getAnonConfiguration(
        @Query("anwendung", encoded = true) origin : String
    ): Observable<ParkingConfiguration>

    @GET("parkberechtigung/receipt")
    @Streaming
    fun getReceipt(
        @Query("id", encoded = true) id: Long, @Query("language", encoded = true) language: String, @Query("pdf") pdf: Boolean,
        @Query("anwendung", encoded = true) origin : String
    ): Observable<Response<ResponseBody>>

    /**
     * Wrapped in Response so the caller can check the HTTP status as well as the Boolean body. It
     * posts the same ParkingMatchDTO type that bookAndSave sends.
     */
    @POST("parkberechtigung/pre-check")
    fun preCheck(
        @Header("Authorization") authHeader: String,
        @Body body: ParkingMatchDTO,
        @Query("anwendung", encoded = true) anwendung : String,
        @Query("language", encoded = true) language: String,
    ): Observable<Response<Boolean>>

    @GET("spieltag/obergrenze-erreicht")
    fun getSingleLimit(
        @Query("id", encoded = true) uuid: Int,
        @Query("anwendung", encoded = true) origin : String
    ): Observable<Response<Boolean>>

    @POST("parkberechtigung/save")
    fun bookAndSave(
        @Header("Authorization") authHeader: String,
        @Body body: ParkingMatchDTO,
        @Query("anwendung", encoded = true) anwendung : String,
        @Query("language", encoded = true) language: String
    ): Observable<Response<BookingResponse>>


    @POST("parkberechtigung/rebook")
    fun rebook(
        @Header("Authorization") authHeader: String,
        @Query("anwendung", encoded = true) origin : String,
        @Query("language", encoded = true) language: String,
        @Body body: ParkingRebook,
    ): Observable<Response<ParkingResponseRebookable>>

    @GET("parkberechtigung/get/for/token")
    fun getRebookableLicencePlate(
        @Header("Authorization") authHeader: String,
        @Query("anwendung", encoded = true) origin : String,
    ): Observable<Response<List<ParkingResponseRebookable>>>

    companion object {
        // Cached client shared by all callers; it is only read and written inside the
        // @Synchronized getInstance.
        private var apiClient: ArenaAppParkingApi? = null

        @Synchronized
        fun getInstance(ctx: Context): ArenaAppParkingApi? {
            val singleton = MiasanmiaPaymentSingleton
            if (singleton.appConfigArenaApp?.services?.arenaParken?.baseUrl == null) return null
            // myfcb/ is appended directly to the configured base URL, so that URL needs a trailing
            // slash to form a valid path.
            val baseurl = singleton.appConfigArenaApp?.services?.arenaParken?.baseUrl + "myfcb/"
            // The client is built only on the first call that finds a configured URL. Later calls
            // return the cached client even if the configured base URL has since changed.
            if (apiClient==null) {
                synchronized(this) {
                    apiClient = buildRetroClient(
                        baseurl, ArenaAppParkingApi::class.java, ctx, singleton.isDebugBuild, false,
                        user = singleton.apiUser, password = singleton.apiPwd
                    )
                }
            }
            // If building failed, this tries again with the singleton's application context
            // instead of the caller's.
            if(apiClient!=null) return apiClient!!
            else return getInstance(singleton.appContext)
        }
    }
}
