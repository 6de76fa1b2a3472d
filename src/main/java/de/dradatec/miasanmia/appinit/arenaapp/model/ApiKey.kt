/*
 * Holds a single flag for whether the API key is active, and implements java.io.Serializable.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class ApiKey(val active:Boolean):Serializable
