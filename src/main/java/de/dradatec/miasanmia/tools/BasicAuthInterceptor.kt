package de.dradatec.miasanmia.tools

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A simple [Interceptor] that adds a basic auth user/password via an `Authorization` header.
 *
 * @constructor constructs an interceptor using the given user/password
 * @param user the user of the basic auth
 * @param password the password of the basic auth
 */
class BasicAuthInterceptor(val user: String?, val password: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        var credentials: String? = null
        // The header is only added when both user and password are non-empty. Otherwise the
        // request goes out unchanged.
        if (!user.isNullOrEmpty() && !password.isNullOrEmpty()) {
            credentials = Credentials.basic(user, password)
        }

        if (!credentials.isNullOrEmpty()) {
            // header() replaces any Authorization header already on the request.
            builder.header("Authorization", credentials)
        }

        return chain.proceed(builder.build())
    }
}
