package com.jalnenix.fcb.utils.tracking.overhaul

/**
 * The constructor is private, so instances can only be created from inside this class.
 */
data class WithCounter<A> private constructor(val id: UInt, val data: A)
