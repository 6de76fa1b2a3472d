/*
 * Declares two trigger values, OnAppear and Manual, which carry no data.
 */
package de.dradatec.miasanmia.wallet.viewmodel

enum class PrivateKeyTrigger {
    OnAppear,
    Manual,
}
