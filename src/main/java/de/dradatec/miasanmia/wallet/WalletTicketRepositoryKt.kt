@file:JvmName("WalletTicketRepositoryKt")

package de.dradatec.miasanmia.wallet

import de.dradatec.miasanmia.graphql.module.ApiService

/**
 * Every access builds a new repository.
 */
val ApiService.WalletTicketRepository: WalletTicketRepository
    get() = WalletTicketRepository()
