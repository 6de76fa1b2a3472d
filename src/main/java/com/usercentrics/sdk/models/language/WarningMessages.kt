package com.usercentrics.sdk.models.language

internal enum class WarningMessages(val text: String) {
    DEFAULT_DEVICE_LANGUAGE("The settings language is not available: using the device language."),
    DEFAULT_SDK_LANGUAGE("No requested language is available: using the default language, English."),
}
