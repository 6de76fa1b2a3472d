// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.core

/** The checkout environment; only its name is kept, nothing is ever sent. */
class Environment private constructor(val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField val TEST = Environment("test")
        @JvmField val EUROPE = Environment("live-eu")
        @JvmField val UNITED_STATES = Environment("live-us")
        @JvmField val AUSTRALIA = Environment("live-au")
    }
}
