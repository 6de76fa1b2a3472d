/*
 * Declares how header settings, labels, an optional image or logo URL and the close and back flags
 * become a header presentation model.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.ui.components.UCHeaderPM

internal interface UCHeaderMapper {
    fun map(
        headerSettings: UCHeaderSettings,
        internationalizationLabels: UCInternationalizationLabels,
        image: UCImage?,
        logoUrl: String?,
        showCloseButton: Boolean,
        showBackButton: Boolean,
    ): UCHeaderPM
}
