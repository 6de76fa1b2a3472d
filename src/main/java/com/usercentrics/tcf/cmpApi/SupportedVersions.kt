/*
 * Answers whether a wrapped value is an accepted API version, checked against a fixed set of
 * values.
 */
package com.usercentrics.tcf.cmpApi

class SupportedVersions {
    companion object {
        private val set = setOf<ValidType?>(ValidType.Int(0), ValidType.Int(2), null)
        fun has(value: ValidType): Boolean {
            return when (value) {
                is ValidType.String -> {
                    set.contains(ValidType.String("$value$value"))
                }
                else                -> {
                    // Int values compare by data-class equality, so has(ValidType.Int(2)) is true
                    // and has(ValidType.Int(1)) is false.
                    set.contains(value)
                }
            }
        }
    }
}
