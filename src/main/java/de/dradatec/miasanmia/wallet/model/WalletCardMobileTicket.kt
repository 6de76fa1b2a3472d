package de.dradatec.miasanmia.wallet.model

import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try

/**
 * Maps an encrypted qr-state, to a decrypted one using [decrypt].
 *
 * @param decrypt function that decrypts the encrypted data
 *
 * @return either an already decrypted result, or the one produced by [decrypt]
 */
inline fun <E> QrCodeEncryptionState.unwrap(decrypt: (Encrypted, Nonce)
-> Try<Decrypted, E>
): Try<Decrypted, E> {
    // decrypt is called only for the Encrypted state. Already decrypted data is wrapped in Ok
    // directly, so that path never fails.
    return when (this) {
        is QrCodeEncryptionState.Decrypted -> Ok(Decrypted(this.data))
        is QrCodeEncryptionState.Encrypted -> decrypt(Encrypted(this.data), Nonce(this.nonce))
    }
}
