/*
 * Exposes one Retrofit oEmbed request to the Twitter publish host and a factory that builds its
 * client under a lock from the module's application. Callers execute or enqueue the returned Call
 * and parse the raw body themselves.
 */
package de.dradatec.miasanmia.article.data

import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.helper.buildRetroClientOtherAPI
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OtherApi {
    /**
     * With encoded set, Retrofit sends the url argument as given, so callers pass an already
     * percent-encoded address.
     */
    @GET("/oembed")
    fun fetchOEmbed(@Query(value = "url", encoded = true) tweeturl: String): Call<ResponseBody>

    companion object {
        private var apiClient: OtherApi? = null

        fun getInstance(): OtherApi {
            synchronized(this) {
                // The client is rebuilt on every call
                synchronized(this) {
                    apiClient = buildRetroClientOtherAPI(
                            "https://publish.twitter.com",
                            OtherApi::class.java,
                            ArticleModuleConfig.application
                    )
                }
                return apiClient ?: getInstance()
            }
        }
    }
}
