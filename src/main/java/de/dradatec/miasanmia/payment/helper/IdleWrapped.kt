package de.dradatec.miasanmia.payment.helper

/**
 * idle = true marks that no result exists yet, so data = null with idle = false still counts as a
 * successful empty result.
 */
data class IdleWrapped<T>(val data: T?, val idle: Boolean = false) {

    companion object {

        /**
         * ## Initialize the Wrapper Instance with the Data Set, with Idle false
         * Either by giving no idle value or by explicitly setting it to false
         */
        fun <T> data(data: T?): IdleWrapped<T> {
            return IdleWrapped(data, false)
        }

        /**
         * ## Initialize the Wrapper Instance with Idle set to true
         * Typically used in scenarios where the intent is to differentiate from
         * a success scenario that could also return a null value.
         */
        fun <T> idle() : IdleWrapped<T> {
            return IdleWrapped(null, true)
        }
    }
}
