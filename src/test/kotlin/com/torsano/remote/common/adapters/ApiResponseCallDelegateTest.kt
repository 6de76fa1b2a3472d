/*
 * Builds a Retrofit service through ApiResponseCallAdapterFactory and checks that a call which
 * never gets a reply still returns from execute, carrying an ExceptionResponse as its body.
 */
package com.torsano.remote.common.adapters

import com.torsano.remote.common.ApiResponse
import com.torsano.remote.common.ExceptionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

/** Calls through the ApiResponse adapters, run synchronously. */
@RunWith(RobolectricTestRunner::class)
class ApiResponseCallDelegateTest {
    interface Service {
        @GET("clips")
        fun clips(): Call<ApiResponse<ResponseBody>>
    }

    @Test
    fun `a call that fails before any reply comes back as an ExceptionResponse`() {
        // The factory gets a CoroutineScope on Dispatchers.IO, and the base URL points at port 1
        // on the local host.
        val service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:1/")
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create(CoroutineScope(Dispatchers.IO)))
            .build()
            .create(Service::class.java)
        val call = service.clips()
        // Cancelling before execute means no reply can come back, so execute reports the adapter's
        // failure result.
        call.cancel()

        assertTrue(call.execute().body() is ExceptionResponse)
    }
}
