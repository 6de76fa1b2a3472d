/*
 * Retrofit service for a single-sign-on server: form-encoded POSTs to token exchange credentials,
 * refresh tokens or authorization codes for an SSOToken, logout revokes a refresh token, and a GET
 * reads the profile. The companion builds a client for a base URL into one shared field, so each
 * build replaces the previous one.
 */
package de.dradatec.miasanmia.sso

import android.app.Application
import android.webkit.URLUtil

import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.sso.model.UserProfile

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SsoDataSource {

  @FormUrlEncoded
  @POST("token")
  fun getToken(
    @Field("client_id") client_id: String,
    @Field("client_secret") client_secret: String,
    @Field("username") username: String,
    @Field("password") password: String,
    @Field("grant_type") granttype: String,
    @Field("scope") scope: String?
  ): Observable<Response<SSOToken>>

  @FormUrlEncoded
  @POST("token")
  fun refreshToken(
    @Field("client_id") client_id: String,
    @Field("client_secret") client_secret: String,
    @Field("refresh_token") refresh_token: String,
    @Field("grant_type") granttype: String,
    @Field("scope") scope: String?
  ): Observable<Response<SSOToken>>

  @FormUrlEncoded
  @POST("logout")
  fun revokeToken(
    @Field("client_id") client_id: String,
    @Field("client_secret") client_secret: String,
    @Field("refresh_token") refresh_token: String
  ): Observable<Response<SSOToken>>

  /**
   * Authorization-code exchange; under OAuth, redirect_uri must match the one used when the code
   * was issued.
   */
  @FormUrlEncoded
  @POST("token")
  fun fetchKeycloakToken(
    @Field("client_id") client_id: String,
    @Field("client_secret") client_secret: String,
    @Field("code") code: String,
    @Field("redirect_uri") redirect_uri: String,
    @Field("grant_type") grant_type: String,
    @Field("scope") scope: String
  ): Observable<Response<SSOToken>>

  /**
   * authHeader is sent verbatim, so the caller must add any scheme prefix.
   */
  @GET("profile/external/v2/bp")
  fun getProfileNickname(@Header("Authorization") authHeader: String): Observable<Response<UserProfile>>

  companion object {

    private var apiClient: SsoDataSource? = null

    fun getFreshInstance(
      application: Application,
      baseUrl: String,
      logging: Boolean,
      basicAuthUser: String?,
      basicAuthPasswd: String?
    ): SsoDataSource? {
      synchronized(SsoDataSource) {
        // An invalid URL yields null rather than a client.
        if (!URLUtil.isValidUrl(baseUrl))
          return null
        // Retrofit rejects base URLs without a trailing slash, so a base ending in "auth" is
        // refused here while "auth/" passes.
        if (!baseUrl.endsWith("/"))
          return null
        synchronized(SsoDataSource) {
          // Basic auth is enabled only for a non-empty user name; the password is passed along
          // unchecked and may be null.
          val hasBasicAuth = !basicAuthUser.isNullOrEmpty()
          apiClient = buildRetroClient(
            baseUrl,
            SsoDataSource::class.java, application, logging,
            hasBasicAuth, basicAuthUser, basicAuthPasswd
          )
          return apiClient
        }
      }

    }

    // Builds the same kind of client as getFreshInstance but skips its URL checks, so a malformed
    // base URL reaches buildRetroClient.
    fun getKeycloakFreshInstance(
      application: Application,
      baseUrl: String,
      logging: Boolean,
      basicAuthUser: String?,
      basicAuthPasswd: String?
    ): SsoDataSource? {
      synchronized(SsoDataSource) {
        synchronized(SsoDataSource) {
          val hasBasicAuth = !basicAuthUser.isNullOrEmpty()
          apiClient = buildRetroClient(
            baseUrl,
            SsoDataSource::class.java, application, logging,
            hasBasicAuth, basicAuthUser, basicAuthPasswd
          )
          return apiClient
        }
      }

    }
  }

}
