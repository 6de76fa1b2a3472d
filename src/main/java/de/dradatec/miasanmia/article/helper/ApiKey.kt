/*
 * Holds one flag saying whether the key is active; Serializable.
 */
package de.dradatec.miasanmia.article.helper

import java.io.Serializable

data class ApiKey(val active: Boolean) : Serializable
