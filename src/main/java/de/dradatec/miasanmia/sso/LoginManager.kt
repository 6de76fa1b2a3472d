/*
 * Central login singleton. Password logins go through a LoginViewModel, while token refresh,
 * logout and token reads go through ApiService-based use cases, whose calls here block the caller
 * with runBlocking. Tokens and credentials are stored encrypted in preferences, and biometric
 * flags live in the default preferences. loginViewModel must be assigned before login or
 * resetLoginError is called, and isInitialized reports whether it has been. Biometric autologin
 * works in two steps: checkBiometry asks once and stores credentials on success, and
 * IMPLautLoginAuth later returns them after a second prompt.
 */
package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ContentPaywall
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.cioccarellia.ksprefs.KsPrefs
import com.google.gson.Gson
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.biometry.BiometricAuthListener
import de.dradatec.miasanmia.biometry.BiometricsHelper
import de.dradatec.miasanmia.custom.security.KeystoreHelper
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.sso.model.UserCredentials
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.getLogoutUseCase
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.sso.overhaul.getTokenRefreshUseCase
import de.dradatec.miasanmia.sso.overhaul.isValid
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.isOk
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * Consulted only on the staging flavour. As set here, staging also uses the actual permissions.
 */
private val permissionsOverride = PermissionsOverride.ActualPermissions

/**
 * Returns the required paywalls (the receiver) that the user lacks. For example, receiver {TvPlus}
 * with current {} gives {TvPlus}, and with current {TvPlus} gives {}. NoPermissions reports every
 * paywall as missing; AllPermissions reports none.
 */
fun Set<ContentPaywall>.checkForMissingPermissions(
	currentPermissions: Set<ContentPaywall>,
): Set<ContentPaywall> = when (if (MiasanmiaPaymentSingleton.isStagingFlavor) permissionsOverride else PermissionsOverride.ActualPermissions) {
	PermissionsOverride.NoPermissions -> ContentPaywall.entries.toSet()
	PermissionsOverride.AllPermissions -> setOf()
	PermissionsOverride.ActualPermissions -> minus(currentPermissions)
}

/**
 * The object holds an Activity reference in actContext, which the StaticFieldLeak lint check
 * flags.
 */
@SuppressLint("StaticFieldLeak")
object LoginManager {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException; check
     * isInitialized first.
     */
    internal lateinit var loginViewModel: LoginViewModel
    private val _currentPermissions = MutableStateFlow<Set<ContentPaywall>>(emptySet())
    val currentPermissions: StateFlow<Set<ContentPaywall>> = _currentPermissions.asStateFlow()
    /**
     * Held in memory only; login sets it when biometry is enabled for actContext.
     */
    private var credentials: UserCredentials? = null

    fun isInitialized(): Boolean = ::loginViewModel.isInitialized

    /**
     * Both parts start as empty strings and are forwarded to every loginViewModel.login call.
     */
    val basicAuth
        get() = basicAuthUser to basicAuthPasswd
    private var basicAuthUser: String = ""
    private var basicAuthPasswd: String = ""

    /**
     * Same as the three-argument login with duration fixed to Limited.
     */
    @Deprecated(
        message = "added duration parameter",
        replaceWith = ReplaceWith(
            expression = "LoginManager.login(username, password, AuthenticationDuration.Limited)",
            imports = arrayOf()
        )
    )
    fun login(username: String, password: String) {
        // Returns without tracking or logging in when no application has been registered.
        val app = MiasanmiaPaymentSingleton.application ?: return
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginStart()
        // A null actContext counts as biometry disabled, so credentials are not kept.
        if (actContext?.let { isBiometryEnabled(it) } == true) {
            credentials = UserCredentials(username, password)
        }
        loginViewModel.login(
            application = app,
            baseUrl = baseUrl,
            logging = loggingEnabled,
            duration = AuthenticationDuration.Limited,
            username,
            password,
            basicAuthUser,
            basicAuthPasswd
        )
    }

    fun login(username: String, password: String, duration: AuthenticationDuration) {
        val app = MiasanmiaPaymentSingleton.application ?: return
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginStart()
        if (actContext?.let { isBiometryEnabled(it) } == true) {
            credentials = UserCredentials(username, password)
        }
        loginViewModel.login(
            application = app,
            baseUrl = baseUrl,
            logging = loggingEnabled,
            duration = duration,
            username,
            password,
            basicAuthUser,
            basicAuthPasswd
        )
    }

    /**
     * Blocks the calling thread until logout completes; on the main thread this stalls the UI.
     */
    fun logout2() {
        runBlocking {
            getLogoutUseCase(ApiService).logOut()
        }
    }

    /**
     * Only a LOGINFAIL status leads to logout, which clears the failed state; any other status is
     * left alone.
     */
    fun resetLoginError() {
        if (loginViewModel.tokenFlow.value.first.status == LOGINSTATUS.LOGINFAIL) {
            loginViewModel.logout()
        }
    }

    /**
     * Performs a blocking refresh on every read. A failed refresh yields an empty string, not an
     * exception.
     */
    val accessToken
        get(): String = requestRefreshToken().let { result ->
            when (result) {
                is Ok -> result.value.access.raw
                is Err -> ""
            }
        }

    /**
     * True only when a blocking refresh succeeds, so each call may hit the network.
     */
    fun isAuthenticated2(): Boolean {
        return requestRefreshToken().isOk
    }

    fun requestRefreshToken(): Try<SsoToken2, RestClientError<Throwable, String>> {
        return runBlocking {
            getTokenRefreshUseCase(ApiService).refresh()
        }
    }

    /**
     * Takes the first emitted set, or an empty set if the flow completes without emitting.
     */
    suspend fun getPermissions(): Set<ContentPaywall> {
        return getPaywallPermissionsRepository(ApiService).observe().firstOrNull() ?: setOf()
    }

    /**
     * Checks the stored access token against the current time without refreshing; no stored token
     * gives false.
     */
    fun isAuthenticatedDirect(): Boolean = readToken2()?.let {
        it.access.isValid(OffsetDateTime.now())
    } ?: false

    /**
     * A null token stores null, which SharedPreferences treats as removing the key. commit writes
     * synchronously, and nothing happens without an application.
     */
    @Synchronized
    fun saveToken(token: SSOToken?) {
        MiasanmiaPaymentSingleton.application?.run {
            val encryptedToken = token?.let {
                val json = Gson().toJson(token)
                KeystoreHelper.encrypt(json)
            }
            with(MiasanmiaPaymentSingleton.getPreferences(this).edit()) {
                putString(applicationContext.getString(R.string.pref_key_ssotoken), encryptedToken)
                commit()
            }

            assert(readToken2() == (token as Any?))
        }
    }

    /**
     * Blocks until the login-state repository returns the stored token, or null.
     */
    fun readToken2(): SsoToken2? {
        return runBlocking {
            getLoginStateRepository(ApiService).getToken()
        }
    }

    /**
     * asked defaults to false, so calling this with only a context resets the flag.
     */
    fun setHasBeenAskedForBiometry(context: Context, asked: Boolean = false) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)

        with(sharedPref.edit()) {
            putBoolean(context.resources.getString(R.string.pref_key_autologin_asked_for_biometry), asked)
            commit()
        }
    }


    fun beenAskedForBiometry(context: Context): Boolean {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)

        // Defaults to false until a flag has been written.
        return sharedPref.getBoolean(context.resources.getString(R.string.pref_key_autologin_asked_for_biometry), false)
    }

    fun setBiometryEnabled(context: Context, enabled: Boolean) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)

        with(sharedPref.edit()) {
            putBoolean(context.resources.getString(R.string.pref_key_autologin_biometry_enabled), enabled)
            commit()
        }
    }

    /**
     * Maps the stored biometry flag to Activated or Deactivated.
     */
    fun biometrySetting(context: Context): ActivationState = if (isBiometryEnabled(context)) {
        ActivationState.Activated
    } else {
        ActivationState.Deactivated
    }

    /**
     * A missing preference counts as disabled.
     */
    private fun isBiometryEnabled(context: Context): Boolean {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)

        return sharedPref.getBoolean(context.resources.getString(R.string.pref_key_autologin_biometry_enabled), false)
    }

    @Synchronized
    fun saveUserCredentials(cred: UserCredentials?) {
        MiasanmiaPaymentSingleton.application?.run {
            Gson().toJson(cred).toString().let {
                KeystoreHelper.encrypt(it)
            }.let {
                with(MiasanmiaPaymentSingleton.getPreferences(this).edit()) {
                    putString(applicationContext.getString(R.string.pref_key_autologin_credentials), it)
                    commit()
                }
            }
        }
    }

    @Synchronized
    fun deleteUserCredentials() {
        // Stores the encrypted text "null" instead of removing the key; readUserCredentials
        // decodes that back to null.
        saveUserCredentials(null)
    }

    @Synchronized
    fun readUserCredentials(): UserCredentials? {
        MiasanmiaPaymentSingleton.application?.run {
            var userCredentialsJson =
                MiasanmiaPaymentSingleton.getPreferences(this)
                    .getString(
                        applicationContext.getString(R.string.pref_key_autologin_credentials),
                        null
                    )
            if (userCredentialsJson != null) {
                userCredentialsJson = KeystoreHelper.decrypt(userCredentialsJson)
            }
            return Gson().fromJson(userCredentialsJson, UserCredentials::class.java)
        }

        return null
    }

    /**
     * Returns (email, bpId) from the stored token, substituting "" for a missing token or missing
     * field.
     */
    fun readUserDetailsAccountAndGPID(): Pair<String, String> {
        return readToken2()?.run {
            Pair(this.email ?: "", this.bpId ?: "")
        } ?: Pair("", "")
    }

    /**
     * Prompts only on the first offer, when biometrics are ready and the context is an
     * AppCompatActivity; otherwise it reports false at once. Success and error both mark the user
     * as asked, so the prompt is never offered again automatically.
     */
    fun checkBiometry(context: Activity, username: String?, password: String?, completion: (Boolean) -> Unit) {
        val title = context.resources.getString(R.string.biometry_login_title)
        val subTitle = context.resources.getString(R.string.biometry_login_first_subtitle2)
        val description = context.resources.getString(R.string.biometry_login_first_description2)

        if (!beenAskedForBiometry(context) &&
            de.dradatec.miasanmia.biometry.BiometricsHelper.isBiometricReady(context) &&
            context is AppCompatActivity
        ) {
            BiometricsHelper.showBiometricPrompt(
                title,
                subTitle,
                description,
                context as FragmentActivity, object : BiometricAuthListener {
                    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
                        setHasBeenAskedForBiometry(context, true)
                        setBiometryEnabled(context, true)

                        // credentials are only stored when both username and password are present
                        arrayOf(username, password).takeIf { it.all { value -> value != null } }?.filterNotNull()
                            ?.let { values ->
                                if (values[0].isNotEmpty() && values[1].isNotEmpty()) {
                                    saveUserCredentials(UserCredentials(values[0], values[1]))
                                }
                            }

                        completion(true)
                    }

                    override fun onBiometricAuthenticationError(errorCode: Int, errorMessage: String) {
                        setHasBeenAskedForBiometry(context, true)
                        // An error or cancellation disables biometry, and no credentials are
                        // stored.
                        setBiometryEnabled(context, false)

                        completion(false)
                    }
                },
                cryptoObject = null,
            )
        } else {
            completion(false)
        }
    }

    /**
     * Prompts only when biometry is enabled and stored credentials exist. After success it
     * re-reads them and reports true only if they are still present; any other case reports
     * (false, null).
     */
    fun IMPLautLoginAuth(context: FragmentActivity, completion: (Boolean, UserCredentials?) -> Unit) {
        val title = context.resources.getString(R.string.biometry_login_title)
        val subTitle = context.resources.getString(R.string.biometry_login_subtitle2)

        if (isBiometryEnabled(context)) {
            readUserCredentials()?.let {
                BiometricsHelper.showBiometricPrompt(
                    title,
                    subTitle,
                    "",
                    context,
                    object : BiometricAuthListener {
                        override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
                            val storedCredentials = readUserCredentials()
                            completion(storedCredentials != null, storedCredentials)
                        }

                        override fun onBiometricAuthenticationError(errorCode: Int, errorMessage: String) {
                            completion(false, null)
                        }
                    },
                    cryptoObject = null
                )
                // Prevents the fallback completion below from also firing while the prompt is
                // pending.
                return
            }
        }
        completion(false, null)
    }

    private var actContext: Activity? = null
    private lateinit var KSPREFS: KsPrefs
    /**
     * Passed to every loginViewModel.login call; starts false.
     */
    private var loggingEnabled: Boolean = false
    private lateinit var accountPermissionRepository: AccountPermissionRepository
    /**
     * Passed to every loginViewModel.login call; starts as an empty string.
     */
    private var baseUrl: String = ""
}
