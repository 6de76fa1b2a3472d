// Stands in for the consent SDK's entry points (com.usercentrics.sdk.Usercentrics, not served by any registry)
// that the app calls: initialize, isReady and getInstance hand out the consent store of UsercentricsSDK.
// The tree's own src/main/java/com/usercentrics/sdk/Usercentrics.kt is the engine of an older SDK version that
// no file of the app calls; it stays out of the build (README). The copied UsercentricsActivity creates the
// object with a settings id and options, initializes it, asks it for the consent UI and reads back the services.
package com.usercentrics.sdk

import android.content.Context
import com.usercentrics.sdk.models.common.InitialUIValues
import com.usercentrics.sdk.models.common.InitialView
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.models.settings.UCConsent
import com.usercentrics.sdk.ui.PredefinedUISettings

object Usercentrics {
    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) = UsercentricsSDK.initialize(context, options)

    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) =
        UsercentricsSDK.isReady(onSuccess, onFailure)

    @JvmStatic
    fun getInstance(): UsercentricsSDK = UsercentricsSDK.getInstance()

    /** Initializes the consent store for settingsId with the given options and answers this object. */
    operator fun invoke(settingsId: String, options: UserOptions?, context: Context): Usercentrics {
        val defaults = UsercentricsOptions()
        initialize(
            context,
            UsercentricsOptions(
                settingsId = settingsId,
                defaultLanguage = options?.defaultLanguage ?: defaults.defaultLanguage,
                version = options?.version ?: defaults.version,
                timeoutMillis = options?.timeoutMillis?.toLong() ?: defaults.timeoutMillis,
            )
        )
        return this
    }

    /** Answers the layer to open with: the first one while consent is still to be collected. */
    fun initialize(callback: (InitialUIValues) -> Unit, onFailure: (UCError) -> Unit) =
        isReady(
            { status ->
                val layer = if (status.shouldCollectConsent) InitialView.FIRST_LAYER else InitialView.NONE
                callback(InitialUIValues(layer, UIVariant.DEFAULT))
            },
            { error -> onFailure(UCError(error.message.orEmpty(), error)) }
        )

    /** The services of the settings, each with its consent. */
    val services: List<UCServiceState>
        get() = getInstance().getConsents().map { UCServiceState(it.templateId, UCConsent(emptyList(), it.status)) }

    /** The consent screen as a view: the services of the settings with their switches (null without a context). */
    fun getPredefinedUI(
        context: Context?,
        predefinedUISettings: PredefinedUISettings? = null,
        onDismiss: () -> Unit,
    ): UCPredefinedUI? =
        context?.let { UsercentricsConsentView(it, getInstance(), predefinedUISettings ?: PredefinedUISettings(), onDismiss) }
}

/** A service as the consent activity reads it back: its id and its consent. */
data class UCServiceState(
    val id: String,
    val consent: UCConsent,
)
