/*
 * Process-wide mutable SSO settings, null until assigned; logout requires basicAuth.
 */
package de.dradatec.miasanmia.sso.overhaul

object SsoConfig {

    var baseUrl: String? = null
    var basicAuth: BasicAuth? = null
    var redirectUrl: String? = null
}
