/*
 * Exception with only a message; Try's unsafeUnwrap throws it when called on an Err.
 */
package de.dradatec.miasanmia.tools

class UnwrapException(message: String) : Exception(message)
