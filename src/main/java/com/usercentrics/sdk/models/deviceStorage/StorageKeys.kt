/*
 * Fixed key strings for device storage, one per constant, read through text.
 */
package com.usercentrics.sdk.models.deviceStorage

enum class StorageKeys(val text: String) {
    CACHE_KEY("uc_cache"),
    CCPA_TIMESTAMP("uc_ccpa_timestamp_millis"),
    /**
     * This is the only key without the uc_ prefix.
     */
    CMP_ID("CMP-ID"),
    CONSENTS_BUFFER("uc_consents_buffer"),
    SESSION_TIMESTAMP("uc_session_timestamp"),
    SETTINGS("uc_settings"),
    TCF("uc_tcf"),
    USER_INTERACTION("uc_user_interaction")
}
