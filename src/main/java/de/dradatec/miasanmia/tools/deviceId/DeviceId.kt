/*
 * Serializable device identifier, marked immutable for Compose and inlined to its raw string; the
 * companion holds two shared constant instances.
 */
package de.dradatec.miasanmia.tools.deviceId

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * A value class wrapping a String.
 */
@Immutable
@JvmInline
@Serializable
value class DeviceId(val raw: String) {
  companion object {
    val empty = DeviceId("")

    val override = DeviceId("00000000-0000-0000-0000-000000000000")
  }
}
