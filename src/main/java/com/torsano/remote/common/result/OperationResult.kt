package com.torsano.remote.common.result

import kotlinx.serialization.Serializable

/**
 * Result of a remote operation: either [Success] with a value or [Failure] with the exception.
 */
@Serializable
public sealed class OperationResult<out T> {

  /**
   * Typed as Nothing so one Failure fits any OperationResult<T> through covariance.
   */
  @Serializable
  public data class Failure(
    @Serializable(with = ThrowableSerializer::class)
    val exception: Throwable
  ) : OperationResult<Nothing>()

  @Serializable
  public data class Success<out T>(val value: T) : OperationResult<T>()
}
