package de.dradatec.miasanmia.graphql

import de.dradatec.miasanmia.sso.overhaul.BasicAuth
import de.dradatec.miasanmia.sso.overhaul.SsoToken2

/**
 * Which credentials a client's requests carry: none, the GraphQL API user, the SSO client, or
 * fixed ones given by a test.
 */
sealed class BasicAuthSource {
    object None : BasicAuthSource()

    object GraphQL : BasicAuthSource()

    object Sso : BasicAuthSource()

    data class Test(
        val basicAuth: BasicAuth,
        val token: SsoToken2? = null,
    ) : BasicAuthSource()
}
