/*
 * Holds the SSO login state and publishes each change three ways: as a plain LiveData result, as a
 * LiveData event that pairs the result with an optional Error, and as a StateFlow. Login, refresh,
 * revoke and the nickname lookup each build a fresh SsoDataSource and subscribe to an Rx call
 * wrapped by applyIO. Login and refresh pass their outcome to postSuccess or postFail. Both of
 * those read the StateFlow's current value to skip repeated states, so the StateFlow is the state
 * the other streams follow. The subscriptions from login, refresh and the nickname lookup go into
 * one CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package de.dradatec.miasanmia.sso.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.SsoDataSource
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.model.LoginResult
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.sso.model.UserProfile
import de.dradatec.miasanmia.tools.getCalendarNow
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel : ViewModel() {

    /**
     * Replaced on every network call, so it only ever holds the most recently created data source.
     */
    private var repository: SsoDataSource? = null

    private val disposable = CompositeDisposable()

    private val _tokenModel = MutableLiveData<LoginResult>()

    private val _token = MutableLiveData<LoginEvent<Pair<LoginResult, Error?>>>()

    /**
     * Starts as logged out with no token and no error, so a logout() before any login emits
     * nothing.
     */
    private val _tokenFlow = MutableStateFlow<Pair<LoginResult, Error?>>(LoginResult(null, LOGINSTATUS.LOGOUT) to null)

    val tokenModel: LiveData<LoginResult> = _tokenModel

    val token: LiveData<LoginEvent<Pair<LoginResult, Error?>>> = _token

    val tokenFlow: StateFlow<Pair<LoginResult, Error?>> = _tokenFlow.asStateFlow()

    /**
     * Set to null when there is no application, the call errors or the response is unsuccessful,
     * and set to an empty string when the profile has no nickname.
     */
    val profileNickname = MutableLiveData<String>()

    /**
     * Sets the ssoToken state to success, if ssoToken is not null.
     */
    fun overwriteLoginStatus(ssoToken: SSOToken?) {
        // A null token leaves every state stream unchanged.
        ssoToken?.let { postSuccess(it) }
    }

    fun login(
        application: Application,
        baseUrl: String,
        logging: Boolean,
        duration: AuthenticationDuration,
        username: String,
        password: String,
        basicAuthUser: String,
        basicAuthPasswd: String,
    ) {
        repository = SsoDataSource.getFreshInstance(application, baseUrl, logging, basicAuthUser, basicAuthPasswd)
        repository?.let { it ->
            val scope = when (duration) {
                AuthenticationDuration.Indefinite -> "offline_access"
                AuthenticationDuration.Limited -> null
            }
            val loginflow = it.getToken(
                basicAuthUser,
                basicAuthPasswd,
                username,
                password,
                "password",
                scope,
            ).applyIO()
            // On a successful response both time fields get the same current time, success is
            // published and the token is saved. Any other response or a thrown error publishes
            // failure and clears the saved token.
            val disposableToken = loginflow
                .subscribe(
                    { response ->
                        if (response?.isSuccessful == true) {
                            val cal = getCalendarNow()
                            val ssoToken = response.body() as SSOToken
                            ssoToken.timeToken = cal.timeInMillis
                            ssoToken.timeTokenRefresh = cal.timeInMillis
                            postSuccess(ssoToken)
                            LoginManager.saveToken(ssoToken)
                        } else {
                            postFail()
                            LoginManager.saveToken(null)
                        }
                    },
                    {
                        Log.e("", it.message ?: "")
                        postFail()
                        LoginManager.saveToken(null)
                    },
                )
            disposableToken.addTo(disposable)
            return
        }
        // Reached only when the repository is null, so the let block did not run.
        postFail()
        LoginManager.saveToken(null)
    }

    fun logout() {
        // Only the observable state changes here, and the token stored through LoginManager is
        // left as it is. Calling it again while already logged out does nothing.
        if (_tokenFlow.value.first.status != LOGINSTATUS.LOGOUT) {
            val result = LoginResult(null, LOGINSTATUS.LOGOUT) to null
            _tokenModel.postValue(result.first)
            _token.postValue(LoginEvent(result))
            viewModelScope.launch {
                _tokenFlow.emit(result)
            }
        }
    }

    fun refresh(
        refreshtoken: String,
        application: Application,
        baseUrl: String,
        logging: Boolean,
        basicAuthUser: String,
        basicAuthPasswd: String,
        scope: String,
        completed: (success: Boolean) -> Unit,
    ) {

        repository = SsoDataSource.getFreshInstance(application, baseUrl, logging, basicAuthUser, basicAuthPasswd)
        repository?.let { it ->
            val loginflow = it.refreshToken(
                basicAuthUser,
                basicAuthPasswd,
                refreshtoken,
                "refresh_token",
                scope,
            ).applyIO()
            // Unlike login, an unsuccessful response still calls completed(true) and keeps the
            // saved token. Only a thrown error reports completed(false).
            val disposableToken = loginflow
                .subscribe(
                    { response ->
                        if (response?.isSuccessful == true) {
                            val cal = getCalendarNow()
                            val ssoToken = response.body() as SSOToken
                            ssoToken.timeToken = cal.timeInMillis
                            ssoToken.timeTokenRefresh = cal.timeInMillis
                            ssoToken.timeToken = cal.timeInMillis
                            postSuccess(ssoToken)
                            LoginManager.saveToken(ssoToken)
                        } else {
                            postFail()
                        }
                        completed(true)
                    },
                    {
                        Log.e("", it.message ?: "")
                        postFail()
                        completed(false)
                    },
                )
            disposableToken.addTo(disposable)
            return
        }
        postFail()
        LoginManager.saveToken(null)
        completed(false)
    }

    fun fetchUserNickname(token: String, baseUrl: String) {
        val application = MiasanmiaPaymentSingleton.application
        if (application == null) {
            profileNickname.postValue(null)
            return
        }
        // This lookup always enables logging and passes empty basic-auth credentials.
        repository = SsoDataSource.getFreshInstance(application, baseUrl, true, "", "")
        repository?.let {
            // If getProfileNickname returns null, return@let leaves the block, skips the return
            // below and falls through to posting null.
            val loginflow = it.getProfileNickname("Bearer $token")?.applyIO() ?: return@let
            loginflow.subscribe(
                {
                    val nickname = if (it?.isSuccessful == true) {
                        val data = (it.body() as UserProfile?)
                        data?.nickname.orEmpty()
                    } else {
                        null
                    }
                    profileNickname.postValue(nickname)
                },
                {
                    profileNickname.postValue(null)
                },
            ).addTo(disposable)
            return
        }
        profileNickname.postValue(null)
    }

    @SuppressLint("CheckResult")
    internal fun revoke(
        application: Application,
        baseUrl: String,
        logging: Boolean,
        basicAuthUser: String,
        basicAuthPasswd: String,
    ) {
        // Runs only when the current StateFlow result holds a token with a refresh_token. The
        // outcome is only logged and the login state is not changed.
        tokenFlow.value.first.token?.refresh_token?.let { refresh ->
            repository = SsoDataSource.getFreshInstance(application, baseUrl, logging, basicAuthUser, basicAuthPasswd)
            repository?.let { repo ->
                repo.revokeToken(
                    basicAuthUser,
                    basicAuthPasswd,
                    refresh,
                )?.applyIO()?.subscribe(
                    { if (it?.isSuccessful == true) Timber.i("token revoked") else Timber.i("failed token revoke") },
                    { Log.e("", it.message ?: "") },
                )
            }
        }
    }

    private fun postSuccess(ssoToken: SSOToken) {
        // If the same token, compared with ==, is already in the success state, nothing is posted,
        // so calling overwriteLoginStatus twice with one token sends a single event.
        if (_tokenFlow.value.first.status == LOGINSTATUS.LOGINSUCCESS &&
            _tokenFlow.value.first.token == ssoToken
        ) {
            return
        }

        // Success always pairs with a null Error, so observers can tell the outcome from the
        // second element alone.
        val result = LoginResult(ssoToken, LOGINSTATUS.LOGINSUCCESS) to null
        _tokenModel.postValue(result.first)
        _token.postValue(LoginEvent(result))
        viewModelScope.launch {
            _tokenFlow.emit(result)
        }
    }

    private fun postFail() {
        // A failure is published once and then suppressed until the status moves away from
        // LOGINFAIL. Each new failure carries a fresh Error instance.
        if (_tokenFlow.value.first.status != LOGINSTATUS.LOGINFAIL) {
            val result = LoginResult(null, LOGINSTATUS.LOGINFAIL) to Error()
            _token.postValue(LoginEvent(result))
            _tokenModel.postValue(result.first)
            viewModelScope.launch {
                _tokenFlow.emit(result)
            }
        }
    }

    override fun onCleared() {
        // Disposes the login, refresh and nickname subscriptions so their callbacks stop posting
        // once the ViewModel is gone.
        disposable.clear()
        super.onCleared()
    }
}
