package de.dradatec.miasanmia.mobileorderingpickup.model

/**
 * The pickup screens name the wallet's mobile order card here. WalletCard is sealed, so the card
 * can only be declared once, in the wallet's model package; this name points at it.
 */
typealias WalletCardMobileOrder = de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
