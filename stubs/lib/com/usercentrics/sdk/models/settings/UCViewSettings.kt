// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.UCLinkType
import com.usercentrics.sdk.services.settings.tcf.TCFMapperHolder

/**
 * The look, texts and layers of the consent UI. It opens on the first layer; showSecondLayer
 * moves to the second layer (staying on the first one's settings when there is none) and opens the
 * tab the link points to.
 */
internal class UCViewSettings(
    val customization: UCCustomization,
    uiLabels: UCInternationalizationLabels,
    layerSettings: UCLayerSettings,
    secondLayerSettings: UCLayerSettings?,
    val tcfHolder: TCFMapperHolder? = null,
) {
    val internationalizationLabels: UCInternationalizationLabels = uiLabels

    private val firstLayer: UCLayerSettings = layerSettings
    private val secondLayer: UCLayerSettings? = secondLayerSettings

    var isShowingSecondLayer: Boolean = false
        private set

    /** The layer now showing. */
    val layerSettings: UCLayerSettings
        get() = if (isShowingSecondLayer) secondLayer ?: firstLayer else firstLayer

    fun showSecondLayer(type: UCLinkType) {
        isShowingSecondLayer = true
        layerSettings.contentSettings.openLink(type)
    }

    fun showFirstLayer() {
        isShowingSecondLayer = false
    }
}
