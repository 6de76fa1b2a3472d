package com.usercentrics.sdk.models.settings

/**
 * One layer of the consent UI: its header, footer and tabbed content.
 */
internal class UCLayerSettings(
    header: UCHeaderSettings,
    footer: UCFooterSettings,
    content: UCContentSettings,
) {
    val headerSettings: UCHeaderSettings = header
    val footerSettings: UCFooterSettings = footer
    val contentSettings: UCContentSettings = content
}
