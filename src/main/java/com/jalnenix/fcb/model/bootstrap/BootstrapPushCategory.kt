/*
 * Sealed root for push categories; every subclass must supply a string id.
 */
package com.jalnenix.fcb.model.bootstrap

sealed class BootstrapPushCategory {
    abstract val id: String
}
