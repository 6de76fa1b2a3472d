/*
 * Drives ApiService.LoginUseCase and LogoutUseCase against StandIn, which answers both as the
 * sign-in service (the realm's users file) and as the GraphQL endpoint (the roles file). A
 * successful login must produce a token carrying the user's claims, switch LoginStateRepository to
 * LoggedIn and turn the account's roles into paywall permissions in the preferences store. A
 * refused login must leave the state LoggedOut. Logout must clear the state and the permissions
 * and post the refresh token to the sign-in service's logout endpoint. The recorded requests are
 * read back to check what each step sent.
 */
package de.dradatec.miasanmia.sso.overhaul

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.custom.security.InMemoryAndroidKeyStore
import de.dradatec.miasanmia.custom.security.KeystoreHelper
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.rest.HttpError
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.sso.permissionsStorage
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** Logging in as the login screen does: the sign-in service, then the account's roles, both on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class LoginUseCaseTest {

  /**
   * Each test gets a fresh data folder, so the users and roles files are rewritten before every
   * test.
   */
  @get:Rule val data = TemporaryFolder()

  @Before
  fun host() {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.appContext = ApplicationProvider.getApplicationContext()
    // the sign-in token is kept encrypted with the device key the app creates at its start
    InMemoryAndroidKeyStore.install()
    KeystoreHelper.createKey(ApplicationProvider.getApplicationContext())
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    SsoConfig.baseUrl = null
    // The client name and secret match the clients entry in the users file written below.
    SsoConfig.basicAuth = BasicAuth("fanapp", "client-secret")
    // The folder path is the sign-in host followed by its realm path. The claims id, email and
    // bpid are what the token exposes, and email and bpId are checked in the first test.
    data.newFolder("id.club.example", "auth", "realms", "club").resolve("users.json").writeText(
      """{"clients":{"fanapp":"client-secret"},"accessTokenLifespan":300,
          "users":[{"username":"fan@club.example","password":"pw-1",
                    "claims":{"id":"user-1","email":"fan@club.example","bpid":"4711"}}]}"""
    )
    // NO_SUCH_ROLE maps to no role and adds nothing. MEMBER and EMPLOYEE account for the two
    // paywalls expected after login.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"query":{"userInformation":{"jersey":null,"roles":["MEMBER","EMPLOYEE","NO_SUCH_ROLE"]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun loginStoresTheTokenAndTheRolesPaywallPermissions() = runBlocking {
    // The login uses Indefinite, and the token request it sends is expected below to ask for the
    // offline_access scope.
    val result = ApiService.LoginUseCase.logIn(Credentials("fan@club.example", "pw-1"), AuthenticationDuration.Indefinite)

    // The cast fails the test at once if login returned Err.
    val token = (result as Ok).value
    assertEquals("fan@club.example", token.email)
    assertEquals("4711", token.bpId)
    // first() takes the flow's current value, which must already be LoggedIn when logIn returns.
    val state = ApiService.LoginStateRepository.observe().first()
    assertEquals(LoginState.LoggedIn(token), state)
    assertEquals(
      Ok(setOf(ContentPaywall.DradaTecMagazine, ContentPaywall.TvPlus)),
      ApiService.preferencesDataStore.permissionsStorage().observe.first()
    )
    val tokenRequest = StandIn.requests().first { it.path.endsWith("/token") }
    assertEquals("offline_access", tokenRequest.form()["scope"])
    // single: login must send exactly one query to the GraphQL host, the roles query.
    val rolesRequest = StandIn.requests().single { it.host == "club.example" }
    // The roles query must carry the freshly issued access token in X-Authorization. Without it,
    // the roles would be fetched as an anonymous user.
    assertTrue(rolesRequest.headers["X-Authorization"]!!.contains(token.access.raw))
  }

  @Test
  fun aWrongPasswordIsRefusedAndLeavesTheUserLoggedOut() = runBlocking {
    val result = ApiService.LoginUseCase.logIn(Credentials("fan@club.example", "wrong"), AuthenticationDuration.Limited)

    // A refused password comes back as an Err holding a RestError with the HTTP status, not as a
    // thrown exception.
    val error = (result as Err).error as RestClientError.RestError
    assertEquals(401, error.error.code)
    // Nothing was stored, so the state stays LoggedOut.
    assertEquals(LoginState.LoggedOut, ApiService.LoginStateRepository.observe().first())
  }

  @Test
  fun logoutForgetsTheSessionHereAndAtTheSignInService() = runBlocking {
    val token = (ApiService.LoginUseCase.logIn(Credentials("fan@club.example", "pw-1"), AuthenticationDuration.Indefinite) as Ok).value

    ApiService.LogoutUseCase.logOut()

    assertEquals(LoginState.LoggedOut, ApiService.LoginStateRepository.observe().first())
    // After logout, the permissions store reports Err rather than an empty set: the stored
    // permissions are removed, not emptied.
    assertTrue(ApiService.preferencesDataStore.permissionsStorage().observe.first() is Err)
    // posted() holds the POST requests. Exactly one went to the logout endpoint, and its form must
    // carry the refresh token from this login.
    val logout = StandIn.posted().single { it.path.endsWith("/logout") }
    assertEquals(token.refresh.raw, logout.form()["refresh_token"])
  }
}
