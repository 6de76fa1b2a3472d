/*
 * Two optional serializable flags for hiding the deny button and language switch; keys absent from
 * the input decode as null.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiFirstLayer(
  val hideButtonDeny: Boolean? = null,
  val hideLanguageSwitch: Boolean? = null
)
