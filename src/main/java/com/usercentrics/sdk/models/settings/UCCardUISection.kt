/*
 * Groups cards under a nullable title, with controller ID settings defaulting to null.
 */
package com.usercentrics.sdk.models.settings

data class UCCardUISection(
    val title: String?,
    val cards: List<UCCardUI>,
    val controllerID: UCControllerIDSettings? = null
)
