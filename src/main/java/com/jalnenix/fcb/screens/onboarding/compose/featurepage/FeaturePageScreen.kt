/*
 * Declares one opaque dark gray color that is private to this file.
 */
package com.jalnenix.fcb.screens.onboarding.compose.featurepage

import androidx.compose.ui.graphics.Color

private val ContentPlaceholderColor = Color(0xFF333333)
