package com.usercentrics.sdk

import java.util.Locale

/**
 * The device's language code, e.g. "en" or "de".
 */
internal fun platformLanguage(): String = Locale.getDefault().language
