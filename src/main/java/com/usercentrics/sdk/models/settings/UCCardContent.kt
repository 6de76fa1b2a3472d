package com.usercentrics.sdk.models.settings

/**
 * The body of a card: the services of a category, or the details of one service.
 */
sealed class UCCardContent

data class UCServicesCardContent(val services: List<UCServiceDetails>) : UCCardContent()

data class UCSingleServiceCardContent(val service: UCServiceDetails) : UCCardContent()
