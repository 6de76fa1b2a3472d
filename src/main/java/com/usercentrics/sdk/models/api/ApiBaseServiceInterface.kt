/*
 * Declares the description, template id and version that base service models expose.
 */
package com.usercentrics.sdk.models.api

interface ApiBaseServiceInterface {
    val description: String?
    val templateId: String
    val version: String
}
