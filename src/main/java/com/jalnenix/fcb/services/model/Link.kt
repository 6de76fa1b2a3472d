/*
 * Immutable record of link attributes; every field, including both Boolean flags, is non-null.
 */
package com.jalnenix.fcb.services.model

data class Link(
    val active: Boolean,
    val contentBlockType: String,
    val contentType: String,
    val href: String,
    val internalLink: Boolean,
    val title: String,
    val uuid: String,
    val webview: String
)
