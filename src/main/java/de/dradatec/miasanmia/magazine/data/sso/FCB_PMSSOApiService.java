package de.dradatec.miasanmia.magazine.data.sso;

import de.dradatec.miasanmia.magazine.data.model.SSOCredentials;
import de.dradatec.miasanmia.magazine.data.model.SSOToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FCB_PMSSOApiService {

    // Two possible base urls, depending on the environment setting
    String BASE_URL = "https://auth.example/v1/jwt/";
    String BASE_URL_STAGING = "https://auth-staging.example/v1/jwt/";

    // The service id at the SSO provider
    String SERVICE_TOKEN = "<sso-service-id>";

    // ...and the Url to send the credentials to
    String KURL_LOGIN = "authenticate?service="+SERVICE_TOKEN;

    // Login and return the SSO token
    @Headers({ "Accept-Language: DE", "Content-Type: application/json; charset=utf-8" })
    @POST(KURL_LOGIN)
    Call<SSOToken> ssoLogin(@Body SSOCredentials creds);

}
