/*
 * Groups four referee roles, each held as its own separate type.
 */
package com.jalnenix.fcb.services.model

data class Referees(
    val fourth: Fourth,
    val lineman1: Lineman1,
    val lineman2: Lineman2,
    val main: Main
)
