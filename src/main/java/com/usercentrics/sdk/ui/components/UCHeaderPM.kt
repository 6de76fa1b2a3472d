/*
 * Carries a header's content: texts, logo, optional language data, groups of links and optional
 * back and close callbacks.
 */
package com.usercentrics.sdk.ui.components

import com.usercentrics.sdk.ImageRes

internal class UCHeaderPM(
    val title: String,
    val description: String,
    val readExtraLabel: String,
    val shortDescription: String?,
    val logo: ImageRes,
    val language: UCHeaderLanguagePM?,
    val links: List<List<UCLinkPM>>?,
    val onBackButton: (() -> Unit)?,
    val onCloseButton: (() -> Unit)?
)
