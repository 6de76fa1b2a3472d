/*
 * Serializable data holder with a numeric id, a name and two mail strings.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class Recvr(
    val bpid: Long,
    val name: String,
    val mail: String,
    val mailInvitation: String
) : Serializable
