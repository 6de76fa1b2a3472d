/*
 * Alerts for a failed decryption; only Failure carries data, namely the DecryptionLog.
 */
package de.dradatec.miasanmia.wallet.viewmodel

sealed interface DecryptionAlert {
    data class Failure(val log: DecryptionLog) : DecryptionAlert
    data object TryAgainLater : DecryptionAlert
    data object NoInternetConnection : DecryptionAlert
}
