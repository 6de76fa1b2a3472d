/*
 * Persists SDK state as string values in a KeyValueStorage under the StorageKeys names: settings,
 * TCF data, a content cache, timestamps, a consent buffer and a user-interaction flag. Structured
 * values are written as JSON through one shared json instance and read back with
 * tryToDecodeFromString; when that yields null, or the key is absent or blank, each reader falls
 * back to a default. Settings are also kept in memory: fetchSettings fills that copy once,
 * saveSettings writes through it, and clear resets it. mapStorageSettings builds the
 * StorageSettings that a caller then hands to saveSettings.
 */
package com.usercentrics.sdk.services.deviceStorage

import com.usercentrics.ccpa.CCPAStorage
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.common.UserSessionDataConsent
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.deviceStorage.CacheEntry
import com.usercentrics.sdk.models.deviceStorage.StorageCache
import com.usercentrics.sdk.models.deviceStorage.StorageKeys
import com.usercentrics.sdk.models.deviceStorage.StorageService
import com.usercentrics.sdk.models.deviceStorage.StorageSettings
import com.usercentrics.sdk.models.deviceStorage.StorageTCF
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.utils.UCJsonFactory
import com.usercentrics.sdk.utils.tryToDecodeFromString
import com.usercentrics.tcf.core.TCFKeys

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class DeviceStorage(private val storageInstance: KeyValueStorage, private val logger: UsercentricsLogger) {

    private val json = UCJsonFactory.create()

    /**
     * In-memory copy of the stored settings, set by fetchSettings or saveSettings and reset by
     * clear, so later reads skip storage and decoding.
     */
    private var settings: StorageSettings? = null

    /**
     * Deletes every StorageKeys entry, every IAB TCF key and the US privacy string, then drops the
     * in-memory settings so the next fetchSettings reads storage again.
     */
    fun clear() {
        StorageKeys.values().forEach { key -> storageInstance.deleteKey(key.text) }
        TCFKeys.IABTCFKeys.values().forEach { tcfKey -> storageInstance.deleteKey(tcfKey.key) }
        // IAB US privacy (CCPA) string
        storageInstance.deleteKey("IABUSPrivacy_String")
        settings = null
    }

    fun toCCPAStorage(): CCPAStorage {
        return storageInstance.toCCPAStorage()
    }

    fun getSessionTimestamp(): Long? {
        // Stored as decimal text, so a missing or non-numeric value gives null.
        return storageInstance.getString(StorageKeys.SESSION_TIMESTAMP.text, null)?.toLongOrNull()
    }

    fun fetchSettings(): StorageSettings {
        // A fallback default is cached too, so storage is read at most once until clear or
        // saveSettings.
        settings?.let { return it }
        // Absent, blank or undecodable settings all become a default StorageSettings().
        val uiSettingsOutput = storageInstance.getString(StorageKeys.SETTINGS.text, null)?.takeIf { it.isNotBlank() }?.let { input ->
            return@let json.tryToDecodeFromString(StorageSettings.serializer(), input, logger)
        } ?: StorageSettings()

        settings = uiSettingsOutput
        return uiSettingsOutput
    }

    fun fetchUserActionPerformed(): Boolean {
        // Only the exact text "true", as written by setUserActionPerformed, counts; any other
        // value gives false, and so does an absent or blank one.
        return storageInstance.getString(StorageKeys.USER_INTERACTION.text, null)?.takeIf { it.isNotBlank() }?.let { data ->
            return data == "true"
        } ?: return false
    }

    /**
     * This getter and the ones after it read through fetchSettings, so they are served from the
     * in-memory copy after the first call.
     */
    fun fetchSettingsVersion(): String {
        return fetchSettings().version
    }

    fun getSettingsId(): String {
        return fetchSettings().id
    }

    fun getControllerId(): String {
        return fetchSettings().controllerId
    }

    fun getSettingsLanguage(): String {
        return fetchSettings().language
    }

    fun settingsExist(): Boolean {
        return fetchSettings().isObjectWithValues()
    }

    /**
     * Returns the JSON written by setConsentBuffer, or an empty string when nothing is stored.
     */
    fun getConsentBuffer(): String {
        return storageInstance.getString(StorageKeys.CONSENTS_BUFFER.text, null) ?: ""
    }

    fun fetchTCString(): String {
        // Absent, blank or undecodable TCF data all give an empty string.
        return storageInstance.getString(StorageKeys.TCF.text, null).orEmpty().takeIf { it.isNotBlank() }?.let { data ->
            return json.tryToDecodeFromString(StorageTCF.serializer(), data, logger)?.tcString ?: return ""
        } ?: return ""
    }

    fun fetchTCFData(): StorageTCF {
        // Unlike fetchTCString, this skips the blank check, so a blank value goes to the decoder;
        // a null result gives a StorageTCF built from an empty string and an empty list.
        return storageInstance.getString(StorageKeys.TCF.text, null)?.let { data ->
            json.tryToDecodeFromString(StorageTCF.serializer(), data, logger)
        } ?: StorageTCF("", listOf())
    }

    fun fetchTCFVendorsDisclosedObject(): Map<String, Boolean> {
        // Each disclosed vendor becomes a key via toInt().toString(): an entry 12 maps "12" to
        // true, and repeated entries collapse into one key.
        return fetchTCFData().vendorsDisclosed
                .associate { it.toInt().toString() to true }
    }

    fun getCCPATimestampInMillis(): Long? {
        return storageInstance.getString(StorageKeys.CCPA_TIMESTAMP.text, null)?.toLongOrNull()
    }

    fun getCache(key: String): CacheEntry? {
        // Null when no cache is stored, the cache is blank or undecodable, or the key has no
        // entry.
        return storageInstance.getString(StorageKeys.CACHE_KEY.text, null)?.takeIf { it.isNotBlank() }?.let { cache ->
            return@let json.tryToDecodeFromString(StorageCache.serializer(), cache, logger)?.map?.get(key)
        }
    }

    fun setSessionTimestamp(sessionTimestamp: Long) {
        storageInstance.put(StorageKeys.SESSION_TIMESTAMP.text, sessionTimestamp.toString())
    }

    fun saveSettings(settings: StorageSettings) {
        // The in-memory copy is updated first, so fetchSettings returns this instance without
        // decoding.
        this.settings = settings
        storageInstance.put(StorageKeys.SETTINGS.text, json.encodeToString(StorageSettings.serializer(), settings))
    }

    fun saveCache(key: String, value: String) {
        val newCacheEntry = CacheEntry(content = value)
        // Read-modify-write: existing entries are kept and only this key is replaced. If the
        // stored cache is absent, blank or undecodable, a new cache holding just this entry
        // overwrites it.
        val updatedStorageCache = storageInstance.getString(StorageKeys.CACHE_KEY.text, null)?.takeIf { it.isNotBlank() }?.let { cache ->
            json.tryToDecodeFromString(StorageCache.serializer(), cache, logger)?.let { storageCache ->
                val cacheMap = storageCache.map.toMutableMap()

                cacheMap[key] = newCacheEntry

                StorageCache(map = cacheMap)
            }
        } ?: StorageCache(map = mutableMapOf(key to newCacheEntry))

        storageInstance.put(StorageKeys.CACHE_KEY.text, json.encodeToString(StorageCache.serializer(), updatedStorageCache))
    }

    fun setUserActionPerformed(value: Boolean) {
        storageInstance.put(StorageKeys.USER_INTERACTION.text, value.toString())
    }

    fun setConsentBuffer(consents: Map<Long, DataTransferObject>) {
        storageInstance.put(StorageKeys.CONSENTS_BUFFER.text, json.encodeToString(MapSerializer(Long.serializer(), DataTransferObject.serializer()), consents))
    }

    fun setCCPATimestampInMillis(timestampInMillis: Long) {
        storageInstance.put(StorageKeys.CCPA_TIMESTAMP.text, timestampInMillis.toString())
    }

    fun clearCCPATimestamp() {
        storageInstance.deleteKey(StorageKeys.CCPA_TIMESTAMP.text)
    }

    fun saveTCFData(tcfData: StorageTCF) {
        storageInstance.put(StorageKeys.TCF.text, json.encodeToString(StorageTCF.serializer(), tcfData))
    }

    /**
     * The language comes from tcfui when TCF is enabled and otherwise from ui; the !! throws a
     * NullPointerException if that section or its selection is null.
     */
    fun mapStorageSettings(settings: UCExtendedSettings, services: List<UCService>): StorageSettings = StorageSettings(
            version = settings.version,
            controllerId = settings.controllerId,
            id = settings.id,
            language = if (settings.isTcfEnabled) {
                settings.tcfui?.language?.selected!!
            } else {
                settings.ui?.language?.selected!!
            },
            services = mapStorageServices(services)
    )

    /**
     * Copies each service's id, processorId, consent status and consent history, keeping list
     * order.
     */
    private fun mapStorageServices(services: List<UCService>): List<StorageService> = services.map { service ->
        StorageService(
                id = service.id,
                status = service.consent.status,
                processorId = service.processorId,
                history = service.consent.history
        )
    }

    fun getUserSessionDataConsents(): List<UserSessionDataConsent> {
        val serviceConsentsMap = mutableListOf<UserSessionDataConsent>()

        // Flattens the history: one entry per history record of each stored service, taking the
        // settings version from the record itself.
        fetchSettings().services.forEach { storageService ->
            storageService.history.forEach { historyEntry ->
                serviceConsentsMap.add(UserSessionDataConsent(historyEntry.versions.settings, historyEntry.status, storageService.id, historyEntry.timestampInMillis))
            }
        }

        return serviceConsentsMap
    }

    /**
     * Passes the map unchanged to the storage, so its keys are the caller's own rather than
     * StorageKeys names.
     */
    fun storeStringOrIntValues(values: Map<String, Any>) {
        storageInstance.putStringOrIntMap(values)
    }

}
