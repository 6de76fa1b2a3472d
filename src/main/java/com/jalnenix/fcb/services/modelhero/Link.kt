/*
 * Immutable link record whose contentType and href may be null, so readers must null-check them.
 */
package com.jalnenix.fcb.services.modelhero

data class Link(
    val active: Boolean,
    val contentBlockType: String,
    val contentType: String?,
    val href: String?,
    val internalLink: Boolean,
    val title: String,
    val uuid: String,
    val webview: String
)
