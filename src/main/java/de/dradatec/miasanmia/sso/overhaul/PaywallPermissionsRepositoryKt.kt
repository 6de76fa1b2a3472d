/*
 * Wires PaywallPermissionsRepository to the receiver's preferences data store, persisting
 * permissions under the "paywall_permissions" string key through permissionSerialization. One
 * variant pins a fixed permission set; the other members are aliases for the plain one, given
 * distinct JVM names for Java callers.
 */
package de.dradatec.miasanmia.sso.overhaul

import androidx.datastore.preferences.core.stringPreferencesKey
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.Bijection
import de.dradatec.miasanmia.sso.permissionSerialization
import de.dradatec.miasanmia.sso.toPersistentAsyncStorage
import de.dradatec.miasanmia.tools.ContentPaywall

/**
 * Observes the persisted set; each access builds a new repository and storage wrapper.
 */
val ApiService.PaywallPermissionsRepository
    get() = PaywallPermissionsRepository(
        override = null,
        storage = preferencesDataStore.toPersistentAsyncStorage(
            stringPreferencesKey("paywall_permissions"),
            Bijection.permissionSerialization()
        )
    )


/**
 * The given set overrides storage, so observers see exactly these permissions; the storage is
 * still built but never read.
 */
fun ApiService.PaywallPermissionsRepository(permissions: Set<ContentPaywall>): PaywallPermissionsRepository {
    return PaywallPermissionsRepository(
        override = permissions,
        storage = preferencesDataStore.toPersistentAsyncStorage(
            stringPreferencesKey("paywall_permissions"),
            Bijection.permissionSerialization()
        )
    )
}

/**
 * The same PaywallPermissionsRepository, under the names its callers use.
 */
@JvmName("paywallPermissionsRepositoryOf")
fun getPaywallPermissionsRepository(apiService: ApiService): PaywallPermissionsRepository = apiService.PaywallPermissionsRepository

/**
 * This extension and the function above both compile to static methods taking one ApiService, the
 * same shape as the property getters, so distinct JvmNames keep their JVM signatures apart.
 */
@JvmName("paywallPermissionsRepositoryFor")
fun ApiService.getPaywallPermissionsRepository(): PaywallPermissionsRepository = this.PaywallPermissionsRepository

val ApiService.paywallPermissionsRepository: PaywallPermissionsRepository
    /**
     * Without this JvmName the getter would clash with the JVM getter name of the capitalised
     * property above.
     */
    @JvmName("paywallPermissionsRepositoryGet") get() = this.PaywallPermissionsRepository
