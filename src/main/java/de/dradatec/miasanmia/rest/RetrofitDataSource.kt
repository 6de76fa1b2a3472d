/*
 * Declares the suspend HTTP calls Retrofit turns into requests, each returning the raw Response so
 * callers check status and body themselves. Three form-encoded POSTs to "token" get an SsoTokenDto
 * by authorization code, password or refresh token. Logout sends the refresh token. Two GETs read
 * issue and magazine data wrapped in JoomagResponse. A PUT goes to a caller-given URL.
 */
package de.dradatec.miasanmia.rest

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface RetrofitDataSource {

  /**
   * Grant type and scope come from the caller, and scope here is non-null, whereas login and
   * refresh accept null, which Retrofit drops from the form body.
   */
  @FormUrlEncoded
  @POST("token")
  suspend fun exchangeToken(
    @Field("client_id") clientId: String,
    @Field("client_secret") clientSecret: String,
    @Field("code") code: String,
    @Field("redirect_uri") redirectUri: String,
    @Field("grant_type") grantType: String,
    @Field("scope") scope: String,
  ): Response<SsoTokenDto>

  /**
   * The API key travels in a header named "key", not in the query string.
   */
  @GET("issues/{id}/embed-code")
  @Headers("Accept: application/json", "Content-Type: application/json")
  suspend fun fetchIssueEmbed(
    @Header("key") apiKey: String,
    @Path("id") issueId: String
  ): Response<JoomagResponse<IssueDto>>

  @GET("magazines/{id}/issues")
  @Headers("Accept: application/json", "Content-Type: application/json")
  suspend fun fetchMagazine(
    @Header("key") apiKey: String,
    @Path("id") magazineId: String
  ): Response<JoomagResponse<List<MagazineDto>>>

  @FormUrlEncoded
  @POST("token")
  suspend fun login(
    @Field("client_id") clientId: String,
    @Field("client_secret") clientSecret: String,
    @Field("username") username: String,
    @Field("password") password: String,
    @Field("grant_type") grantType: String,
    @Field("scope") scope: String?
  ): Response<SsoTokenDto>

  @FormUrlEncoded
  @POST("logout")
  suspend fun logout(
    @Field("client_id") clientId: String,
    @Field("client_secret") clientSecret: String,
    @Field("refresh_token") refreshToken: String
  ): Response<SsoTokenDto>

  @FormUrlEncoded
  @POST("token")
  suspend fun refresh(
    @Field("client_id") clientId: String,
    @Field("client_secret") clientSecret: String,
    @Field("refresh_token") refreshToken: String,
    @Field("grant_type") grantType: String,
    @Field("scope") scope: String?,
  ): Response<SsoTokenDto>

  @PUT
  suspend fun submitFavoritePlayer(
    @Url url: String,
    @Header("Authorization") token: String,
    @Query("optaId") playerId: String
  ): Response<Unit>
}
