package com.usercentrics.sdk.ui.components.cards

/**
 * The user's controller id as a section shows it, with an action that copies it.
 */
internal class UCControllerIdPM(
    val label: String,
    val idText: String,
    val onClickCopy: () -> Unit
)
