/*
 * Wires a DeviceIdRepository to the app's preferences data store: the id is kept as a string under
 * "deviceId", the override switch as a boolean under "deviceIdOverride", each converted through a
 * Bijection. The JvmName annotations keep the Java names apart, since the property getter and both
 * functions would otherwise all compile to getDeviceIdRepository(ApiService).
 */
@file:JvmName("DeviceIdRepositoryKt")

package de.dradatec.miasanmia.tools.deviceId

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.Bijection
import de.dradatec.miasanmia.sso.activationState
import de.dradatec.miasanmia.sso.toPersistentAsyncStorage

/**
 * Each access builds a new repository over the same "deviceId" and "deviceIdOverride" keys.
 */
val ApiService.deviceIdRepository
    get() = DeviceIdRepository(
        storage = preferencesDataStore.toPersistentAsyncStorage(
            key = stringPreferencesKey("deviceId"),
            bijection = Bijection(forward = DeviceId::raw, backward = ::DeviceId),
        ),
        overrideStorage = preferencesDataStore.toPersistentAsyncStorage(
            key = booleanPreferencesKey("deviceIdOverride"),
            bijection = Bijection.activationState(),
        ),
    )

/**
 * The same DeviceIdRepository, under the names its callers use.
 */
@JvmName("deviceIdRepositoryOf")
fun getDeviceIdRepository(apiService: ApiService): DeviceIdRepository = apiService.deviceIdRepository

/**
 * Without this name, this extension would clash with the property getter on the JVM.
 */
@JvmName("deviceIdRepositoryFor")
fun ApiService.getDeviceIdRepository(): DeviceIdRepository = this.deviceIdRepository
