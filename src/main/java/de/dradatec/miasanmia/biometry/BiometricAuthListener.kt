package de.dradatec.miasanmia.biometry

import androidx.biometric.BiometricPrompt

/**
 * The outcome of a biometric prompt.
 */
interface BiometricAuthListener {
    fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult)

    fun onBiometricAuthenticationError(errorCode: Int, errorMessage: String)
}
