/*
 * Builds the Retrofit SSO service once, on first getInstance, with an OkHttp client that adds a
 * fixed User-Agent to every request and with the live or staging base url.
 */
package de.dradatec.miasanmia.magazine.data.sso;

import de.dradatec.miasanmia.magazine.EMagazineConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service of the SSO login, against the staging or the live base url.
 */
public class SSOAPI {

    private static SSOAPI ssoAPI;
    /**
     * Created in the constructor and handed out by apiService.
     */
    private final FCB_PMSSOApiService retroApiService;

    private SSOAPI() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("User-Agent", "FCBFanAppAndroid")
                        .build()))
                .build();

        // Read only when the instance is built, so a later staging change does not switch the url.
        String baseUrl = EMagazineConfig.INSTANCE.getStaging() ? FCB_PMSSOApiService.BASE_URL_STAGING : FCB_PMSSOApiService.BASE_URL;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retroApiService = retrofit.create(FCB_PMSSOApiService.class);
    }

    /**
     * Synchronized, so concurrent first calls build one instance.
     */
    public synchronized static SSOAPI getInstance() {
        if (ssoAPI == null) {
            ssoAPI = new SSOAPI();
        }
        return ssoAPI;
    }

    public FCB_PMSSOApiService apiService() {
        return retroApiService;
    }
}
