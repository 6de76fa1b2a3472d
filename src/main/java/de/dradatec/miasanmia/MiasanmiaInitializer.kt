/*
 * Runs at app startup through AndroidX App Startup. It stores the context in
 * MiasanmiaPaymentSingleton, picks the host app type from the Application class name, and sets the
 * debug flag to false.
 */
package de.dradatec.miasanmia

import android.content.Context
import androidx.startup.Initializer
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import timber.log.Timber

class MiasanmiaInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        MiasanmiaPaymentSingleton.appContext = context
        
        // The className is null when the host app has no custom Application class, and the block
        // is then skipped. In that case, or when no branch matches, parentApp keeps whatever value
        // it already had.
        context.applicationInfo?.className?.let {
            when {
                it.contains("de.dradatec.arenaapp.android") -> {
                    MiasanmiaPaymentSingleton.parentApp = MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP
                }
                it.contains("de.dradatec.android") -> {
                    MiasanmiaPaymentSingleton.parentApp = MiasanmiaPaymentSingleton.APPTYPE.FANAPP
                }
                it.contains("com.jalnenix.fcb") -> {
                    MiasanmiaPaymentSingleton.parentApp = MiasanmiaPaymentSingleton.APPTYPE.FANAPP
                }
            }
        }

        // This is set to false on every run, whatever the host build type.
        MiasanmiaPaymentSingleton.isDebugBuild = false
        Timber.d("MiasanmiaLib Initialized")
    }

    // No dependencies on other libraries.
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Returning an empty list lets App Startup run this initializer without waiting for any
        // other.
        return mutableListOf<Class<out Initializer<*>>>()
    }
}
