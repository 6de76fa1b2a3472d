/*
 * Resolves a device ID shared between two sibling apps, using one async storage for the ID and
 * another for a debug override switch. getDeviceId checks the override first, then the stored ID,
 * then the sibling app's content provider, and finally makes a random UUID. A sibling or random ID
 * is written back, so later calls take the local path.
 */
package de.dradatec.miasanmia.tools.deviceId

import android.content.Context
import android.net.Uri

import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.PersistentAsyncStorage
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.getApp

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import timber.log.Timber

class DeviceIdRepository(
    private val storage: PersistentAsyncStorage<DeviceId, Unit>,
    private val overrideStorage: PersistentAsyncStorage<ActivationState, Unit>,
) {
    val context: Context = MiasanmiaPaymentSingleton.appContext
    val app: App = context.getApp()

    /**
     * Never throws for a missing ID: each Err falls through to the next source.
     */
    suspend fun getDeviceId(): DeviceId {
        if (deviceIdOverrideActive()) {
            Timber.i("🆔 Shared Device ID | using override debug ID")
            return DeviceId.override
        }
        val localDeviceIdResult = when (val localId = getLocalDeviceId()) {
            // No local ID yet: ask the sibling app's content provider for its shared ID
            is Err -> querySibling(
                context,
                when (app) {
                    // Each app queries the other app's provider.
                    App.ARENA_APP -> Uri.parse("content://de.dradatec.fanapp.ticketid/id")
                    App.FAN_APP -> Uri.parse("content://de.dradatec.arenaapp.ticketid/id")
                },
            ).also { result ->
                if (result is Ok) {
                    this.storage.store(result.value)
                }
            }
            is Ok -> localId
        }
        // A failed sibling query also ends here, so the new UUID is stored and returned by the
        // local lookup next time.
        return when (val result = localDeviceIdResult.logError(DeviceIdRepository::class.java.simpleName)) {
            is Ok -> result.value
            is Err -> DeviceId(UUID.randomUUID().toString()).also { this.storage.store(it) }
        }
    }

    fun observe(): Flow<Try<DeviceId, Unit>> {
        return storage.observe
    }

    fun observeOverride(): Flow<ActivationState> {
        // A missing or unreadable override state counts as Deactivated.
        return overrideStorage.observe.map { it.unwrapOr(ActivationState.Deactivated) }
    }

    /**
     * Takes only the current stored value.
     */
    suspend fun getLocalDeviceId(): Try<DeviceId, Unit> {
        return this.observe().first()
    }

    /**
     * After clearing, the next getDeviceId queries the sibling again or makes a new UUID.
     */
    suspend fun removeDeviceId() {
        this.storage.clear()
    }

    suspend fun deviceIdOverrideActive(): Boolean {
        return this.observeOverride().first() == ActivationState.Activated
    }

    /**
     * Persisted, and getDeviceId reads it on every call.
     */
    suspend fun toggleDeviceIdOverride(overrideActive: ActivationState) {
        this.overrideStorage.store(overrideActive)
    }
}
