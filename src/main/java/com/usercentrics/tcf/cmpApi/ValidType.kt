/*
 * Wraps an Int or a String; only the Int case compares by value.
 */
package com.usercentrics.tcf.cmpApi

sealed class ValidType {
    data class Int(private val value: kotlin.Int) : ValidType()
    class String(private val value: kotlin.String) : ValidType()
}
