/*
 * Immutable value pairing an id with a name; data class supplies equality and copy.
 */
package com.jalnenix.fcb.services.model

data class HomeTeamManager(
    val id: String,
    val name: String
)
