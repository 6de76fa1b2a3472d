/*
 * Pairs a type string with content of any type, which may be null.
 */
package com.jalnenix.fcb.model.backend

data class BackendDTO(val type: String, val content: Any?)
