/*
 * Checks that AccountRoleRepository reads the account's roles from the GraphQL data that StandIn
 * serves, keeps only the roles it can map to Role values, and then holds on to them until
 * clearRoles is called. The setup points the GraphQL base URL at the host whose folder account
 * writes to. The test then rewrites that file partway through to show that the kept list, not the
 * new file, answers the next fetch. StandIn.requests shows how many queries actually went out.
 */
package de.dradatec.miasanmia.sso

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.custom.security.InMemoryAndroidKeyStore
import de.dradatec.miasanmia.custom.security.KeystoreHelper
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The account's roles, as the wallet and TV screens check them: read from the account (the stand-in) and kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class AccountRoleRepositoryTest {

  /**
   * A fresh folder for each test is the root that StandIn serves, so a role file written in one
   * test never reaches another.
   */
  @get:Rule val data = TemporaryFolder()

  /**
   * Writes the GraphQL answer under a folder named after the base URL's host, so it is the file
   * served for that URL. For example, account("MEMBER") gives "roles":["MEMBER"]. Each call
   * overwrites the previous file.
   */
  private fun account(vararg roles: String) = data.root.resolve("club.example/graphql.json").apply { parentFile.mkdirs() }.writeText(
    """{"query":{"userInformation":{"jersey":null,"roles":[${roles.joinToString(",") { "\"$it\"" }}]}}}"""
  )

  @Before
  fun host() {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.appContext = ApplicationProvider.getApplicationContext()
    // the sign-in token is kept encrypted with the device key the app creates at its start
    InMemoryAndroidKeyStore.install()
    // The device key has to exist before any sign-in token is stored, and the in-memory keystore
    // installed just above provides it on the JVM.
    KeystoreHelper.createKey(ApplicationProvider.getApplicationContext())
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    account("FC_BAYERN_TV_PLUS_TELEKOM", "EMPLOYEE", "KIDS_CLUB_MEMBER_AGE_LIMIT")
    // Comes after the role file is written. back resets StandIn to its default data so other test
    // classes do not see this folder.
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun knownRolesAreReadAndKeptUntilCleared() = runBlocking {
    val repository = ApiService.AccountRoleRepository(ApplicationProvider.getApplicationContext())
    // Clears first, so that roles kept from an earlier test in the same JVM cannot answer the
    // first fetch.
    repository.clearRoles()

    // Three roles are sent but only two come back: the third has no Role counterpart and is
    // dropped, and the order follows the response.
    assertEquals(Ok(listOf(Role.DradaTecTvPlusTelekom, Role.Employee)), repository.getRoles(FetchStrategy.NetworkOnly))

    account("MEMBER")
    // Even with NetworkOnly, the kept list is returned and the rewritten file is not read. The
    // request count of one below proves that no second query was made.
    assertEquals(Ok(listOf(Role.DradaTecTvPlusTelekom, Role.Employee)), repository.getRoles(FetchStrategy.NetworkOnly))
    assertEquals(1, StandIn.requests().size)

    repository.clearRoles()
    // Only after clearing does the repository query again, and it now sees the rewritten single
    // role.
    assertEquals(Ok(listOf(Role.Member)), repository.getRoles(FetchStrategy.NetworkOnly))
  }
}
