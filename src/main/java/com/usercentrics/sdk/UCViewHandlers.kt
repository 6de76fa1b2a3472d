package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UCResultCallback

/**
 * What the predefined UI asks of its host: the view data in another language, and closing the UI.
 */
internal class UCViewHandlers(
    val updateLanguage: (language: String, callback: UCResultCallback<UCViewData>) -> Unit,
    val dismissView: () -> Unit
)
