package com.torsano.remote.common

/**
 * What a call through ApiResponseCallAdapterFactory gives back: SuccessResponse or one of the
 * HttpErrorResponse kinds.
 */
abstract class ApiResponse<out T>
