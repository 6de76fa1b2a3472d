package com.skydoves.compose.stability.runtime

/**
 * Information about an extension function receiver's stability.
 */
data class ReceiverStabilityInfo(
  val type: String,
  val stability: ParameterStability,
  val reason: String? = null, // Human-readable reason
  val receiverKind: ReceiverKind,
)
