/*
 * Builds an EncryptionPriorityRepository from an ApiService's preferencesDataStore and exposes it
 * under Java-friendly names.
 */
@file:JvmName("EncryptionPriorityRepositoryKt")

package de.dradatec.miasanmia.wallet

import androidx.datastore.preferences.core.booleanPreferencesKey

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.Bijection
import de.dradatec.miasanmia.sso.activationState
import de.dradatec.miasanmia.sso.toPersistentAsyncStorage

/**
 * Every access creates a new repository over the boolean key encryptionPriority, with
 * Bijection.activationState converting between the stored value and ActivationState.
 */
val ApiService.EncryptionPriorityRepository
    get() = EncryptionPriorityRepository(
        storage = preferencesDataStore.toPersistentAsyncStorage(
            key = booleanPreferencesKey("encryptionPriority"),
            bijection = Bijection.activationState(),
        ),
    )

/**
 * The same EncryptionPriorityRepository, under the names its callers use.
 */
@JvmName("encryptionPriorityRepositoryOf")
fun getEncryptionPriorityRepository(apiService: ApiService): EncryptionPriorityRepository = apiService.EncryptionPriorityRepository

/**
 * Both functions return the same property value.
 */
@JvmName("encryptionPriorityRepositoryFor")
fun ApiService.getEncryptionPriorityRepository(): EncryptionPriorityRepository = this.EncryptionPriorityRepository
