package com.skydoves.compose.stability.runtime

/**
 * Represents a recomposition event.
 */
data class RecompositionEvent(
  val composableName: String,
  val tag: String,
  val recompositionCount: Int,
  val parameterChanges: List<ParameterChange>,
  val unstableParameters: List<String>,
)
