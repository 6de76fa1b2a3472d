/*
 * Holds one call's arguments so CallResponder can queue and replay it later.
 */
package com.usercentrics.tcf.cmpApi

data class APIArgs(
    val command: String,
    val version: Int,
    val callback: (List<Any?>) -> Unit,
    val params: List<Any?>,
)
