/*
 * Builds and caches the app's network data sources and local storage. The two GraphQL data sources
 * and the SSO REST source are created through lazy(key, initializer) with key() as the key
 * function, which is built from the API credentials and GraphQL URL held in
 * MiasanmiaPaymentSingleton. The preference DataStore is picked between a staging file and a
 * production file by isStagingEnvironment, while the magazine source is built anew on every read.
 * The repository factories wrap SharedPreferences in string or boolean storage adapters with
 * bijections, and both account repositories query through the token-backed Apollo data source.
 */
package de.dradatec.miasanmia.graphql.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.BasicAuthSource
import de.dradatec.miasanmia.kaltura.ScreenCaptureOverrideRepository
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.rest.NetworkRestDataSource
import de.dradatec.miasanmia.rest.RetrofitDataSource
import de.dradatec.miasanmia.sso.AccountPermissionRepository
import de.dradatec.miasanmia.sso.AccountRoleRepository
import de.dradatec.miasanmia.sso.Bijection
import de.dradatec.miasanmia.sso.jsonSerialization
import de.dradatec.miasanmia.sso.permissionSerialization
import de.dradatec.miasanmia.sso.Role
import de.dradatec.miasanmia.sso.toPersistentBooleanStorage
import de.dradatec.miasanmia.sso.toPersistentStringStorage
import de.dradatec.miasanmia.sso.overhaul.SsoConfig
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.fcbJsonSerializer
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * Provides the service implementations
 */
object ApiService {

    /**
     * [ApolloDataSource] backed by the Apollo client
     */
    val apolloDataSource: ApolloDataSource
            by lazy(::key) {
                // Wraps the plain Apollo client from ApolloModule; the client is requested only
                // when the keyed lazy runs its initializer, not when ApiService is loaded.
                NetworkApolloDataSource(
                    client = ApolloModule.provideApolloClient()
                )
            }

    /**
     * [ApolloDataSource] backed by the Apollo token client
     */
    val apolloTokenDataSource: ApolloDataSource
            by lazy(::key) {
                // Wraps the token client instead of the plain one; AccountPermissionRepository and
                // AccountRoleRepository below both receive this instance, so they share whatever
                // instance the keyed lazy holds at call time.
                NetworkApolloDataSource(
                    client = ApolloModule.provideApolloTokenClient()
                )
            }

    /**
     * Preference [DataStore]s
     *
     * Two stores: staging and production
     */
    private val preferencesDataStoreStaging: DataStore<Preferences> by lazy {
        // If the stored file cannot be read as preferences, the corruption handler replaces it
        // with empty preferences, so saved values are dropped instead of the read failing.
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = {
                    emptyPreferences()
                }
            ),
            produceFile = {
                MiasanmiaPaymentSingleton.appContext.preferencesDataStoreFile("user_preferences_debug")
            }
        )
    }

    /**
     * Only one of the two lazy stores is ever read: preferencesDataStore below is a plain val, so
     * the choice is made once when ApiService is initialized, and the other store's factory and
     * file are never touched.
     */
    private val preferencesDataStoreProduction: DataStore<Preferences> by lazy {
        // Same setup as the staging store, differing only in the file name.
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = {
                    emptyPreferences()
                }
            ),
            produceFile = {
                MiasanmiaPaymentSingleton.appContext.preferencesDataStoreFile("user_preferences")
            }
        )
    }

    // key of the cached data sources; they are recreated when it changes
    fun key(): String =
        with(MiasanmiaPaymentSingleton) {
            // The three values are concatenated in order with no separator, and the result serves
            // as the key for apolloDataSource, apolloTokenDataSource and ssoDataSource.
            apiUser + apiPwd + baseUrlGraphQL
        }

    /**
     * The preference [DataStore] of the current environment
     */
    val preferencesDataStore: DataStore<Preferences> =
        if (MiasanmiaPaymentSingleton.isStagingEnvironment) preferencesDataStoreStaging
        else preferencesDataStoreProduction

    /**
     * Provides the SSO service utilising the [RetrofitDataSource]
     *
     * Falls back to the environment's default base URL
     */
    val ssoDataSource: NetworkRestDataSource by lazy(::key) {
        // Media type passed to the serializer's converter factory for request and response bodies.
        val contentType = "application/json; charset=UTF8".toMediaType()
        // A non-null SsoConfig.baseUrl wins; only when it is null does the environment flag choose
        // between the two fixed realm URLs, and this is read when the initializer runs.
        val apiBaseUrl = SsoConfig.baseUrl ?: if (MiasanmiaPaymentSingleton.isStagingEnvironment) {
            "https://id-q.club.example/auth/realms/club/protocol/openid-connect/"
        } else {
            "https://id.club.example/auth/realms/club/protocol/openid-connect/"
        }
        // The OkHttp client comes from ApolloModule with the Sso basic-auth source, and the
        // Retrofit interface is generated from RetrofitDataSource. Retrofit requires the base URL
        // to end in a slash, which both fixed URLs do.
        NetworkRestDataSource(
            retrofit = Retrofit.Builder()
                .client(ApolloModule.okhttpClient(BasicAuthSource.Sso))
                .baseUrl(apiBaseUrl)
                .addConverterFactory(
                    fcbJsonSerializer.asConverterFactory(contentType)
                )
                .build()
                .create(RetrofitDataSource::class.java)
        )
    }

    /**
     * Provides [NetworkRestDataSource] for magazine info requests
     */
    val magazineDataSource: NetworkRestDataSource
        get() {
            // As a getter with no backing field, every access of magazineDataSource repeats this
            // whole setup and returns a new NetworkRestDataSource with its own Retrofit instance.
            val contentType = "application/json; charset=UTF8".toMediaType()
            // both environments use the same host
            val apiBaseUrl = if (MiasanmiaPaymentSingleton.isStagingEnvironment) {
                "https://api.joomag.com/api/2.1/"
            } else {
                "https://api.joomag.com/api/2.1/"
            }

            // Built like ssoDataSource, but with BasicAuthSource.None for the OkHttp client
            // instead of Sso.
            return NetworkRestDataSource(
                retrofit = Retrofit.Builder()
                    .client(ApolloModule.okhttpClient(BasicAuthSource.None))
                    .baseUrl(apiBaseUrl)
                    .addConverterFactory(
                        fcbJsonSerializer.asConverterFactory(contentType)
                    )
                    .build()
                    .create(RetrofitDataSource::class.java)
            )
        }

    /**
     * Provides the [AccountPermissionRepository]
     */
    fun AccountPermissionRepository(
        @ApplicationContext context: Context
    ): AccountPermissionRepository =
        AccountPermissionRepository(
            dataSource = apolloTokenDataSource,
            storage = context
                .getSharedPreferences(
                    "account_config",
                    Context.MODE_PRIVATE
                )
                .toPersistentStringStorage(
                    key = "account_roles",
                    bijection = Bijection.permissionSerialization()
                )
        )

    /**
     * Provides the [AccountRoleRepository]
     */
    fun AccountRoleRepository(
        @ApplicationContext context: Context
    ): AccountRoleRepository =
        AccountRoleRepository(
            apolloDataSource = apolloTokenDataSource,
            storage = context
                .getSharedPreferences(
                    "account_config",
                    Context.MODE_PRIVATE
                )
                .toPersistentStringStorage(
                    key = "account_role_list",
                    bijection = Bijection.jsonSerialization<List<Role>>()
                )
        )

    /**
     * Provides the [ScreenCaptureOverrideRepository]
     */
    fun ScreenCaptureOverrideRepository(
        context: Context
    ): ScreenCaptureOverrideRepository =
        ScreenCaptureOverrideRepository(
            storage = context
                .getSharedPreferences(
                    "screen_capture",
                    Context.MODE_PRIVATE
                )
                .toPersistentBooleanStorage(
                    key = "override",
                    bijection =
                        Bijection(
                            forward = ActivationState::boolean,
                            backward = { if (it) ActivationState.Activated else ActivationState.Deactivated }
                        )
                )
        )
}
