/*
 * The three visual variants the web radio widget reads from its arguments.
 */
package com.jalnenix.compose.matchdetail.webradio

enum class WebRadioType {
    Card,
    Outline,
    Button
}
