/*
 * Checks for strong biometrics and shows the system prompt, turning its callback into calls on a
 * BiometricAuthListener. Only success and error reach the listener. A single unrecognized attempt
 * isn't overridden, so the prompt stays open and the listener hears nothing.
 */
package de.dradatec.miasanmia.biometry

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Asks the system's biometric prompt to confirm the user (strong biometrics only).
 */
object BiometricsHelper {

    /**
     * True when the device has strong biometrics and the user enrolled at least one.
     */
    fun isBiometricReady(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Builds the prompt and starts it at once. Pressing the negative button, which defaults to the
     * platform Cancel text, reaches the listener as an error.
     */
    fun showBiometricPrompt(
        title: String,
        subtitle: String,
        description: String,
        activity: FragmentActivity,
        listener: BiometricAuthListener,
        cryptoObject: BiometricPrompt.CryptoObject? = null,
        negativeButtonText: String = activity.getString(android.R.string.cancel),
    ) {
        // The negative button text is required here, because only BIOMETRIC_STRONG is allowed and
        // device credentials are not.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .setNegativeButtonText(negativeButtonText)
            .build()

        // The main executor runs the callbacks on the main thread.
        val prompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    listener.onBiometricAuthenticationSuccess(result)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    listener.onBiometricAuthenticationError(errorCode, errString.toString())
                }
            }
        )

        // With a CryptoObject, the prompt unlocks it on success and returns it in the result;
        // without one, only the user is confirmed.
        if (cryptoObject == null) prompt.authenticate(promptInfo) else prompt.authenticate(promptInfo, cryptoObject)
    }
}
