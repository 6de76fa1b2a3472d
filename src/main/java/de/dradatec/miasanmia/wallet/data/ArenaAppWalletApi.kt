/*
 * Declares the Retrofit endpoints the wallet uses for mobile tickets: loading ticket data,
 * downloading the mobile or PDF ticket file, reporting usage, starting transfers, updating
 * second-market state, and accepting, rejecting or looking up transfer invitations. Most calls
 * take the Authorization header, the x-custom-language header and an application query value from
 * the caller, and pass them through unchanged. The return type depends on the call. Suspend
 * functions return Response objects, the download calls return a Call<ResponseBody> that the
 * caller must execute, and the rest return RxJava Observables. The companion hands out one client
 * per process, and it reads the base URL from the payment singleton only when it first builds that
 * client.
 */
package de.dradatec.miasanmia.wallet.data

import android.content.Context

import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.InvitationResponseData
import de.dradatec.miasanmia.wallet.model.MobileTicketDto
import de.dradatec.miasanmia.wallet.model.SecondMarket
import de.dradatec.miasanmia.wallet.model.TicketInvitationInfo
import de.dradatec.miasanmia.wallet.model.TicketLog
import de.dradatec.miasanmia.wallet.model.TicketRejectInfo
import de.dradatec.miasanmia.wallet.model.TicketShareInfo
import de.dradatec.miasanmia.wallet.model.WalletResponseData
import de.dradatec.miasanmia.wallet.model.WalletTicketShareResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Path and query values are marked encoded, so Retrofit inserts them as given without
 * percent-encoding. Callers must pass values that are already URL-safe; for example, an id that
 * contains '/' adds an extra path segment.
 */
interface ArenaAppWalletApi{

    /*
    * Fetches a ticket by source and ticket id.
    * */
    @GET("v1/ticket/{sourceid}/{ticketid}")
    suspend fun fetchTicket(
        @Header("Authorization")header: String,
        @Header("x-custom-language")x_custom_language: String,
        @Path(value = "sourceid", encoded = true)sourceID: String,
        @Path(value = "ticketid", encoded = true)ticketID: String,
        @Query(value = "application", encoded = true)pparam: String
    ): Response<MobileTicketDto>

    /*
    * Fetch private key Ticket
    * */
    @GET
    suspend fun fetchTicketCodePrivateKey(
        @Url uriString: String
    ): Response<PrivateKeyDto>

    /**
     * The path already carries the query mobile-device=ANDROID, and Retrofit appends the
     * application query after it, so the request ends with both parameters. Nothing is sent until
     * the caller runs execute or enqueue on the returned Call.
     */
    @GET("v1/ticket/{sourceid}/{ticketid}/download/mobile?mobile-device=ANDROID")
    @Headers("Content-Type: application/json")
    fun downloadMobileTicket(
        @Header("Authorization")header: String,
        @Header("x-custom-language")x_custom_language: String,
        @Path(value = "sourceid", encoded = true)sourceID: String,
        @Path(value = "ticketid", encoded = true)ticketID: String,
        @Query(value = "application", encoded = true)pparam: String
    ): Call<ResponseBody>

    @GET("v1/ticket/{sourceid}/{ticketid}/download/pdf")
    fun downloadMobileTicketPDF(
        @Header("Authorization")header: String,
        @Header("x-custom-language")x_custom_language: String,
        @Path(value = "sourceid", encoded = true)sourceID: String,
        @Path(value = "ticketid", encoded = true)ticketID: String,
        @Query(value = "application", encoded = true)pparam: String
    ): Call<ResponseBody>

    @POST("v1/tickets/{sourceid}/usage")
    fun trackMobileTicketUsage(
        @Header("Authorization")header: String,
        @Header("x-custom-language")x_custom_language: String,
        @Path(value = "sourceid", encoded = true)sourceID: String,
        @Query(value = "application", encoded = true)pparam: String,
        @Body usage: TicketLog
    ): Observable<ResponseBody>

    /**
     * This calls the same endpoint as fetchTicket, but parses the body as WalletResponseData. It
     * emits the full Response through an Observable, so subscribers can check the status code
     * before they read the body.
     */
    @GET("v1/ticket/{sourceid}/{ticketid}")
    fun getDynamicTicketData(
        @Header("Authorization")header: String,
        @Header("x-custom-language")x_custom_language: String,
        @Path(value = "sourceid", encoded = true)sid: String,
        @Path(value = "ticketid", encoded = true)tid: String,
        @Query(value = "application", encoded = true)pparam: String
    ): Observable<Response<WalletResponseData>>

    /**
     * Posts all share requests for one source in a single body, and parses the reply as a list of
     * WalletTicketShareResponse.
     */
    @POST("v1/tickets/{sourceid}/transfer/initialize")
    fun shareTicket(
        @Header("Authorization")header: String,
        @Header("x-custom-language")x_custom_language: String,
        @Path(value = "sourceid", encoded = true)sourceID: String,
        @Query(value = "application", encoded = true)pparam: String,
        @Body ticketShareInfo: List<TicketShareInfo>
    ): Observable<List<WalletTicketShareResponse>>

    /**
     * This call and the three below it use the literal 1 as the source segment instead of a source
     * id. Here the second-market change travels only in the SecondMarket body, sent with PUT.
     */
    @PUT("v1/tickets/1/attribute")
    fun secondMarketAction(
        @Header("Authorization")header: String,
        @Header("x-custom-language")x_custom_language: String,
        @Query(value = "application", encoded = true)pparam: String,
        @Body smd: SecondMarket
    ): Observable<ResponseBody>

    @POST("v1/tickets/1/transfer/accept")
    fun acceptTicketInvitation(
        @Header("Authorization")header: String,
        @Header("x-custom-language")x_custom_language: String,
        @Query(value = "application", encoded = true)pparam: String,
        @Body invitation_reject_info: TicketInvitationInfo
    ): Observable<List<WalletTicketShareResponse>>

    /**
     * Rejection takes a list, so one request can reject several transfers. Acceptance above takes
     * a single TicketInvitationInfo.
     */
    @POST("v1/tickets/1/transfer/reject")
    fun rejectTransfer(
        @Header("Authorization")header: String,
        @Header("x-custom-language")x_custom_language: String,
        @Query(value = "application", encoded = true)pparam: String,
        @Body invitation_reject_info: List<TicketRejectInfo>
    ): Observable<List<WalletTicketShareResponse>>

    /**
     * Sends no Authorization header, only the language, so the lookup is keyed by the invitation
     * id alone.
     */
    @GET("v1/tickets/1/invitation/{invitationid}")
    fun fetchInvitation(
        @Header("x-custom-language")x_custom_language: String,
        @Path(value = "invitationid", encoded = true)invitationID: String,
        @Query(value = "application", encoded = true)pparam: String
    ): Observable<List<InvitationResponseData>>

    companion object {
        // The cached client is shared by every caller of getInstance, and access to it is guarded
        // by the companion's monitor.
        private var apiClient: ArenaAppWalletApi? = null
        fun getInstance(ctx: Context): ArenaAppWalletApi {
            synchronized(this) {
                val mps = MiasanmiaPaymentSingleton;
                val baseUrl = mps.getMobileTicketBaseUrl().let {
                    return@let if(!it.endsWith("/")){"$it/"} else{it}
                }
                // The inner synchronized takes the monitor that the outer block already holds. The
                // JVM allows this as re-entrant locking, so the inner block adds no further
                // exclusion.
                if (apiClient == null) {
                    synchronized(this) {
                        apiClient = buildRetroClient(baseUrl,
                            ArenaAppWalletApi::class.java,
                            ctx,
                            mps.isDebugBuild,
                            false,
                            mps.apiUser,
                            mps.apiPwd);
                    }
                }
                // If apiClient is still null after the build step, getInstance calls itself again,
                // passing the singleton's appContext instead of ctx.
                return apiClient ?: getInstance(mps.appContext);
            }
        }
    }
}
