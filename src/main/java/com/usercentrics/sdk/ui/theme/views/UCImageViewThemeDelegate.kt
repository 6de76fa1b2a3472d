/*
 * Holds a theme reference that is read lazily from ucTheme on first access.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCImageViewThemeDelegate {

    private val theme: UCTheme by lazy { ucTheme }
}
