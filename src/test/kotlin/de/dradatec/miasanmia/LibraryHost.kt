package de.dradatec.miasanmia

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.custom.security.InMemoryAndroidKeyStore
import de.dradatec.miasanmia.custom.security.KeystoreHelper
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.overhaul.BasicAuth
import de.dradatec.miasanmia.sso.overhaul.Credentials
import de.dradatec.miasanmia.sso.overhaul.LoginUseCase
import de.dradatec.miasanmia.sso.overhaul.SsoConfig
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.tools.Ok
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

/** The library as the fan app sets it up at its start (the payment singleton, the device key, sign-in), and a signed-in fan. */
object LibraryHost {
  const val GRAPHQL = "https://club.example/graphql?os=android&app=fanapp"
  private var tests = 0

  /** The host's settings as before the test, so the caches made for it are not used by later tests. */
  fun tearDown() {
    MiasanmiaPaymentSingleton.baseUrlGraphQL = ""
    StandIn.useData(StandIn.defaultData())
  }

  fun setUp(context: Application) {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.appContext = context
    MiasanmiaPaymentSingleton.parentApp = MiasanmiaPaymentSingleton.APPTYPE.FANAPP
    // a server address of its own for each test: the library's clients and repositories, kept per address
    // (ApiService's keyed caches), are made anew with this test's application
    MiasanmiaPaymentSingleton.baseUrlGraphQL = GRAPHQL + "&test=" + ++tests
    InMemoryAndroidKeyStore.install()
    KeystoreHelper.createKey(context)
    SsoConfig.baseUrl = null
    SsoConfig.basicAuth = BasicAuth("fanapp", "client-secret")
  }

  /** The sign-in service's one fan, in the data folder. */
  fun signInService(folder: File) {
    File(folder, "id.club.example/auth/realms/club").apply { mkdirs() }.resolve("users.json").writeText(
      """{"clients":{"fanapp":"client-secret"},"accessTokenLifespan":300,
          "users":[{"username":"fan@club.example","password":"pw-1",
                    "claims":{"id":"user-1","email":"fan@club.example","bpid":"4711"}}]}"""
    )
  }

  /**
   * Logs the fan in, as the login screen does (the account's roles come from `userInformation`); off the main thread,
   * which runs meanwhile, as on a device. [password]: the fan's in the data ([signInService]'s, or the sample's).
   */
  fun logIn(password: String = "pw-1"): SsoToken2 {
    val token = AtomicReference<Any>()
    thread { token.set(runCatching { runBlocking { ApiService.LoginUseCase.logIn(Credentials("fan@club.example", password), AuthenticationDuration.Indefinite) } }) }
    idleUntil { token.get() != null }
    @Suppress("UNCHECKED_CAST")
    return ((token.get() as Result<Any>).getOrThrow() as Ok<SsoToken2>).value
  }

  /** Opens a screen of the library's graph (the offline wallet hosts it; the app includes it in its own). */
  fun open(destination: Int, args: Bundle? = null): Pair<WalletOfflineActivity, NavController> {
    val activity = Robolectric.buildActivity(WalletOfflineActivity::class.java).setup().get()
    val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_offline) as NavHostFragment).navController
    nav.navigate(destination, args)
    shadowOf(Looper.getMainLooper()).idle()
    return activity to nav
  }

  /** Runs the main looper while background answers come in, until [done] or 45 s. */
  fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 45_000
    do {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return
      Thread.sleep(30)
    } while (System.currentTimeMillis() < deadline)
  }
}
