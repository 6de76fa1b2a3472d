package com.jalnenix.fcb.utils.tracking.overhaul

/**
 * The constructor is private, so instances can only be created from inside this class.
 */
data class WithCounter<A> private constructor(val id: UInt, val data: A) {
    companion object {
        private val counter = java.util.concurrent.atomic.AtomicInteger()

        /**
         * Numbers each item in the order it is made.
         */
        fun <A> of(data: A): WithCounter<A> = WithCounter(counter.incrementAndGet().toUInt(), data)
    }
}
