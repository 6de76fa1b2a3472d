/*
 * Immutable holder for data gathered during splash setup; the message map and bootstrap menu are
 * required, while bootstrap, consent config, theme and logo URL may be null.
 */
package com.jalnenix.fcb.screens.splash

import com.jalnenix.fcb.model.backend.UsercentricsConfig
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.repositories.UiThemeConfig

data class SplashSetupConfig(
    val bootstrap: Bootstrap?,
    val messageBundle: Map<String, String>,
    val boostrapMenu: BootstrapMenu,
    val ucConfig: UsercentricsConfig?,
    val uiThemeConfig: UiThemeConfig?,
    val logoUrl: String?
)
