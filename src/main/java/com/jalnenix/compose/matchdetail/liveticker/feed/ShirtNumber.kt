/*
 * Inline wrapper over an unsigned int, so shirt numbers cannot be negative.
 */
package com.jalnenix.compose.matchdetail.liveticker.feed

import kotlin.jvm.JvmInline

@JvmInline
value class ShirtNumber(private val number: UInt)
