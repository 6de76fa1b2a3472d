/*
 * Declares an empty sealed class with two type parameters and no members.
 */
package de.dradatec.widgets.data

sealed class Result<A, E>
