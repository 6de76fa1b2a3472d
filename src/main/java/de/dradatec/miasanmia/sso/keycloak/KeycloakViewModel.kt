/*
 * Exchanges an authorization code for a Keycloak token and publishes the outcome through
 * tokenFlow. fetchToken builds a fresh data source and subscribes to its token request. Each
 * result goes to postSuccess or postFail, which emit on viewModelScope, and successful tokens are
 * also saved through LoginManager. The flow starts as LOGOUT with no error.
 */
package de.dradatec.miasanmia.sso.keycloak

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.SsoDataSource
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.model.LoginResult
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.tools.getCalendarNow
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class KeycloakViewModel : ViewModel() {

    /**
     * Holds the token subscription so onCleared can dispose of it.
     */
    private val disposable = CompositeDisposable()
    private var repository: SsoDataSource? = null

    /**
     * The Error is non-null only for failure states.
     */
    private val _tokenFlow =
        MutableStateFlow<Pair<LoginResult, Error?>>(Pair(LoginResult(null, LOGINSTATUS.LOGOUT), null))
    val tokenFlow: StateFlow<Pair<LoginResult, Error?>> = _tokenFlow.asStateFlow()

    private fun postSuccess(ssoToken: SSOToken) {
        // Skips the emit when the flow already holds a success with an equal token, so refetching
        // the same token doesn't notify observers again.
        if (_tokenFlow.value.first.status != LOGINSTATUS.LOGINSUCCESS || _tokenFlow.value.first.token != ssoToken) {
            viewModelScope.launch {
                _tokenFlow.emit(Pair(LoginResult(ssoToken, LOGINSTATUS.LOGINSUCCESS), null))
            }
        }
    }

    private fun postFail() {
        // Only the first failure in a row is emitted; a later success resets this.
        if (_tokenFlow.value.first.status != LOGINSTATUS.LOGINFAIL) {
            viewModelScope.launch {
                _tokenFlow.emit(Pair(LoginResult(null, LOGINSTATUS.LOGINFAIL), Error()))
            }
        }
    }

    fun fetchToken(
        application: Application,
        baseUrl: String,
        logging: Boolean,
        clientid: String,
        clientsecret: String,
        code: String,
        granttype: String,
        redirecturl: String,
        scope: String
    ) {
        // Replaced on every call, so each fetch uses a new data source built from the given
        // credentials.
        repository = SsoDataSource.getKeycloakFreshInstance(application, baseUrl, logging, clientid, clientsecret)
        // Any missing step in the chain is reported as a failed login
        repository?.fetchKeycloakToken(clientid, clientsecret, code, redirecturl, granttype, scope)
            ?.applyIO()
            ?.subscribe({ response ->
                if (response != null && response.isSuccessful) {
                    // Both timestamps get the same current time before the token is posted and
                    // saved, so both see them.
                    val c = getCalendarNow()
                    val body = response.body()
                    body?.timeToken = c.timeInMillis
                    body?.timeTokenRefresh = c.timeInMillis
                    if(body != null) {
                        postSuccess(body)
                        LoginManager.saveToken(body)
                    } else {
                        postFail()
                        LoginManager.saveToken(null)
                    }
                } else {
                    postFail()
                    LoginManager.saveToken(null)
                }
            }, { error ->
                Timber.e("Error fetching token: ${error.message}")
                // Unlike an unsuccessful response, a thrown error leaves the saved token
                // untouched.
                postFail()
            })?.addTo(disposable) ?: postFail()
    }

    override fun onCleared() {
        // Stops a pending request from posting after the ViewModel is gone.
        disposable.clear()
        super.onCleared()
    }
}
