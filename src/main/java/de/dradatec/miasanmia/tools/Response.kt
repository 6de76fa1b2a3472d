/*
 * Models a three-state result: Loading, Success carrying a value, or Failure carrying an error.
 */
package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable

@Immutable
sealed class Response<out A, out E> {

	/**
	 * Loading uses Nothing for both type parameters, so covariance lets it stand in for any
	 * Response.
	 */
	object Loading : Response<Nothing, Nothing>() {

		override fun toString(): String = "Loading"
	}

	@Immutable
	data class Success<out A>(
		val value: A,
	) : Response<A, Nothing>() {

		override fun toString(): String = "Success($value)"
	}

	@Immutable
	data class Failure<out E>(
		val error: E
	) : Response<Nothing, E>() {

		override fun toString(): String = "Failure($error)"
	}
}
