/*
 * Three blocking states, each paired with the lowercase string in value.
 */
package com.jalnenix.fcb.utils.tracking

enum class ContentBlocked(val value: String) {
    YES("yes"),
    NO("no"),
    PARTIAL("partial")
}
