/*
 * Gives ApiService access to WalletTicketRepository, as an extension property and as two functions
 * that Java sees under their JvmName names.
 */
@file:JvmName("WalletTicketRepositoryKt")

package de.dradatec.miasanmia.wallet

import de.dradatec.miasanmia.graphql.module.ApiService

/**
 * Each read builds a new repository.
 */
val ApiService.WalletTicketRepository: WalletTicketRepository
    get() = WalletTicketRepository()

/**
 * The same WalletTicketRepository, under the names its callers use.
 */
@JvmName("walletTicketRepositoryOf")
fun getWalletTicketRepository(apiService: ApiService): WalletTicketRepository = apiService.WalletTicketRepository

/**
 * Called from Java as walletTicketRepositoryFor(apiService).
 */
@JvmName("walletTicketRepositoryFor")
fun ApiService.getWalletTicketRepository(): WalletTicketRepository = this.WalletTicketRepository
