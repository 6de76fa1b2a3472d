/*
 * Wraps the Usercentrics consent SDK: it starts the SDK from the settings held in config, shows
 * its consent banner, and turns the stored consents into on/off switches for Batch, Crashlytics,
 * Piwik, Evsatec and Storyteller. The config field must be assigned before initUC, which also sets
 * environment and uses the initialized and initializing flags so the SDK is set up only once. A
 * banner answer flows from handleUCUserResponse through applyServices to exitUC. toggleService
 * saves a single decision and re-runs applyServices without an activity, so the consent date and
 * shown flag are not written on that path.
 */
package com.jalnenix.fcb.screens.settings.uc

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.batch.android.Batch
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.api.FcbBootstrapUrls
import com.jalnenix.fcb.model.backend.UsercentricsConfig
import com.jalnenix.fcb.model.bootstrap.BootstrapSocialEmbed
import com.jalnenix.fcb.notifications.NotificationHelper
import com.jalnenix.fcb.utils.helper.PrefsHelper
import com.jalnenix.fcb.utils.tracking.PiwikTracker
import com.jalnenix.fcb.utils.tracking.EvsaTecTracker
import com.usercentrics.sdk.BannerFont
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.FirstLayerStyleSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import de.dradatec.miasanmia.model.UCAppService
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import timber.log.Timber
import java.util.Date

@Suppress("LongParameterList", "MagicNumber")
class UsercentricsHelper(
    private val appContext: Context
) {
    /**
     * Source of the settings id and the per-service list; while it or its usercentrics part is
     * null, initUC completes without starting the SDK and serviceForType finds nothing.
     */
    var config: UsercentricsConfig? = null
    /**
     * Assigned at the start of each initUC call, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var environment: FcbBootstrapUrls
    private var lang: String? = null
    /**
     * True only while an isReady callback is pending; a second initUC in that window calls
     * onComplete at once instead of waiting for the SDK.
     */
    var initializing: Boolean = false
    /**
     * Gates isServiceEnabled, which reports false for every service until this turns true in the
     * isReady success callback.
     */
    var initialized: Boolean = false
    var embedScript: String? = null

    /**
     * Kept so a newly opened banner can dismiss an older one and exitUC can close it.
     */
    private var currentBanner: UsercentricsBanner? = null
    private var evsaTecPreviouslyActive = false

    fun initUC(lang: String, environment: FcbBootstrapUrls, bootstrapSocialEmbed: BootstrapSocialEmbed?, onComplete: () -> Unit) {

        this.lang = lang
        this.environment = environment
        this.embedScript = bootstrapSocialEmbed?.scriptUrl

        // Without a usercentrics config, onComplete runs here and the next line returns. Every path calls
        // onComplete exactly once.
        if (config?.usercentrics == null) {
            initialized = false
            onComplete()
        }
        val ucConfig = config?.usercentrics ?: return

        val options = UsercentricsOptions(
            settingsId = ucConfig.settingsId,
            defaultLanguage = lang
        )
        // Once initialized, later calls skip initialize and go straight to onComplete; after a
        // failure both flags are false again, so the next call retries.
        if (!initialized && !initializing) {
            initializing = true
            Usercentrics.initialize(appContext, options)
            val currentAppEnv = environment.baseUrl
            // Set before readiness is known and set again in the success callback.
            MiasanmiaPaymentSingleton.ucBaseUrl = currentAppEnv

            Usercentrics.isReady(
                onSuccess = {
                    initialized = true
                    initializing = false
                    val currentAppEnv = environment.baseUrl
                    MiasanmiaPaymentSingleton.ucBaseUrl = currentAppEnv
                    onComplete()
                },
                onFailure = { error ->
                    Timber.e(error)
                    initialized = false
                    initializing = false
                    onComplete()
                }
            )
        } else {
            onComplete()
        }
    }

    /**
     * The session is cleared asynchronously with results ignored; dropping initialized makes
     * isServiceEnabled return false and lets the next initUC initialize the SDK again.
     */
    fun reset() {
        Usercentrics.getInstance()
            .clearUserSession(
                onSuccess = { },
                onFailure = { }
            )
        initialized = false
        PrefsHelper.setConsentShown(appContext, false)
    }

    /**
     * onComplete runs whether the language change succeeds or fails; the stored lang field is left
     * unchanged.
     */
    fun changeLang(lang: String, onComplete: () -> Unit) {
        Usercentrics.getInstance()
            .changeLanguage(
                language = lang,
                onSuccess = { onComplete() },
                onFailure = { onComplete() }
            )
    }

    /**
     * Returns the SDK's session data string as-is.
     */
    fun getSessionData(): String {
        return Usercentrics.getInstance().userSessionData
    }

    /**
     * Always returns Unit. The default onComplete finishes the activity with RESULT_OK; onCancel,
     * when given, replaces it only when the user closes the banner without interacting.
     */
    fun loadConsentUI(activity: Activity, onComplete: () -> Unit = {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }, onCancel: (() -> Unit)? = null): Unit? {
        // Resolves colors with a null theme, so only the plain resource values are used.
        fun color(@ColorRes colorRes: Int): Int =
            ResourcesCompat.getColor(activity.resources, colorRes, null)

        // If the font resource cannot be loaded this is null and the banner gets no custom font.
        val fcSans = ResourcesCompat.getFont(activity, R.font.fcsans)?.let {
            BannerFont(
                context = activity,
                fontRes = it,
                fontSize = 14f
            )
        }

        // region BannerSettings
        val bannerSettings = BannerSettings(

            GeneralStyleSettings(
                textColor = color(R.color.text_black_article),
                backgroundModalHeader = color(R.color.widget_background),
                backgroundColor = color(R.color.app_background),
                buttonTextColor = color(R.color.text_high_contrast),
                backgroundModalBody = null,
                descriptionDividerColor = color(R.color.divider),
                descriptionBorderColor = null,
                bannerFont = fcSans,

                iconImage = UsercentricsImage.ImageDrawableId(
                    imageId = R.drawable.fcb_logo
                )
            ),
            FirstLayerStyleSettings(
                ctaPrimaryBackground = null,
                ctaPrimaryText = null,
                ctaSecondaryBackground = null,
                ctaSecondaryText = null,
                ctaSecondaryBorder = null,
                linkColor = color(R.color.app_background)
            )
        )
        // Snapshot of the Evsatec consent before the user decides. applyServices compares against
        // it, and it is only refreshed here, not after toggleService.
        evsaTecPreviouslyActive = isServiceEnabled(UCAppService.EVSATEC)
        // Closes any banner still open from an earlier call before a new one replaces the
        // reference.
        currentBanner?.dismiss()
        val banner = UsercentricsBanner(activity, bannerSettings)
        currentBanner = banner

        // The second layer is opened directly and its response goes to handleUCUserResponse.
        banner.showSecondLayer { response ->
            handleUCUserResponse(activity, onComplete, onCancel, response)
        }
        return Unit
    }

    // Util functions
    fun isServiceEnabled(type: UCAppService?): Boolean {
        // Piwik is matched by its data processor name instead of the configured service
        if (initialized && type?.name?.lowercase() == UCAppService.PIWIK.name.lowercase()) {
            // Returns the status of the first consent, in getConsents order, whose data processor
            // contains the Piwik nameID; no match gives false. This runs before the config lookup,
            // so Piwik needs no configured service.
            return Usercentrics.getInstance().getConsents()
                .find {
                    it.dataProcessor.lowercase().contains(
                        other = UCAppService.PIWIK.nameID,
                        ignoreCase = true
                    )
                }?.status ?: false
        }
        // A null type, or an SDK that is not ready, counts as no consent.
        if (!initialized || type == null) {
            return false
        } else {
            // A type with no service entry in config counts as not enabled.
            val service = serviceForType(type) ?: return false
            return Usercentrics.getInstance()
                .getConsents()
                .find {
                    // Matches by templateId, or else by the fallback name appearing in the data
                    // processor case-insensitively; for example a fallbackName of "crash" matches
                    // "Firebase Crashlytics". The first match wins.
                    it.templateId == service.serviceId
                        || service.fallbackName?.let { name -> it.dataProcessor.contains(name, true) } == true
                }?.status ?: false
        }
    }

    /**
     * Returns null when the type has no configured service, and Unit otherwise, even when
     * serviceId is null and nothing is saved.
     */
    fun toggleService(enabled: Boolean, type: UCAppService): Unit? {
        val service = serviceForType(type) ?: return null
        val serviceId = service.serviceId
        if (serviceId != null) {
            val decision = UserDecision(
                serviceId = serviceId,
                status = enabled
            )
            Usercentrics.getInstance()
                .saveDecisions(
                    userDecisions = listOf(decision),
                    consentType = UsercentricsConsentType.EXPLICIT
                )
            // Runs with no activity: the push permission check receives null, the consent date is
            // not written, and the Evsatec tracker gets a null activity if its state differs from
            // the last banner snapshot.
            applyServices()
        }
        return Unit
    }

    /**
     * First service entry whose appService equals the type; null when config, its usercentrics
     * part or the service list is missing.
     */
    private fun serviceForType(type: UCAppService)
        = config?.usercentrics?.services?.firstOrNull { it.appService == type }

    /**
     * with(PrefsHelper) puts the preference getters and setters in scope. Steps run in a fixed
     * order; when onComplete is invoked directly in the Evsatec step, the banner exit runs before
     * the Storyteller step and the consent-date writes.
     */
    private fun applyServices(activity: Activity? = null, onComplete: (() -> Unit)? = null): Unit = with(PrefsHelper) {
        // Activate Batch Push Notification Service
        if (isServiceEnabled(UCAppService.BATCH)) {
            Batch.optIn(appContext)
            // The permission check is only made once onboarding has been shown.
            if (getOnboardingShown(appContext)) {
                NotificationHelper.checkPushNotificationPermission(activity)
            }
            // The profile is tied to the installation ID while consent holds, and the identity is
            // cleared before opting out otherwise.
            Batch.Profile.identify(Batch.User.getInstallationID())
        } else {
            Batch.Profile.identify(null)
            Batch.optOut(appContext)
        }

        // Activate Crashlytics Service
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = isServiceEnabled(UCAppService.CRASHLYTICS)

        // Activate Piwik Service
        isServiceEnabled(UCAppService.PIWIK).let {
            // The Piwik preference is stored first, then the tracker is opted in or out to match.
            setPiwikUserEnabled(appContext, it)
            if (!it) {
                PiwikTracker.piwikOptOut()
            } else {
                PiwikTracker.piwikOptIn()
            }
        }

        // Activate Evsatec Service
        isServiceEnabled(UCAppService.EVSATEC).let {
            setEvsatecOptIn(appContext, it)
            // The Evsatec tracker is only switched when consent differs from the state snapshotted
            // when the banner last opened, and it then takes over calling onComplete. Otherwise
            // onComplete runs here, so it runs once either way.
            if (it != evsaTecPreviouslyActive) {
                EvsaTecTracker.setEvsaTecTracking(appContext, activity, it, onComplete)
            } else {
                if (onComplete != null) { onComplete.invoke() }
            }
        }

        // Activate Storyteller Service
        isServiceEnabled(UCAppService.STORYTELLER).let {
            setStoryTellerOptIn(appContext, it)
            // Storyteller is initialized after the opt-in is stored, whether consent is given or
            // not.
            FcbApplication.get(appContext).initStoryTeller()
        }

        // Only the banner path passes an activity, so only that path records the consent date and
        // marks consent as shown.
        activity?.let {
            setConsentDate(it, Date())
            setConsentShown(activity, true)
        }
    }

    private fun handleUCUserResponse(
        activity: Activity?,
        onComplete: () -> Unit,
        onCancel: (() -> Unit)?,
        userResponse: UsercentricsConsentUserResponse?
    ) {
        // Closing without interaction applies no services and records no date; a null response
        // takes the else branch with no consents.
        if (userResponse?.userInteraction == UsercentricsUserInteraction.NO_INTERACTION) {
            exitUC(onComplete, onCancel)
        } else {
            // A null response sends an empty consent map.
            updateZeoServiceConsents(userResponse?.consents ?: emptyList())

            // Enable user service tracking (Piwik/Storyteller/Evsatec)
            applyServices(activity) {
                exitUC(onComplete)
            }

        }
    }

    private fun updateZeoServiceConsents(consents: List<UsercentricsServiceConsent>) {
        // Keyed by data processor name; if two consents share a name, the later one's status
        // overwrites the earlier one, e.g. true then false gives false.
        val consentStatus = consents.associate { it.dataProcessor to it.status }
        EvsaTecTracker.event("consent_status", consentStatus, overrideConsentSettings = true)
    }

    private fun exitUC(onComplete: () -> Unit, onCancel: (() -> Unit)? = null) {
        // The reference is cleared so a later loadConsentUI has no old banner to dismiss.
        currentBanner?.dismiss()
        currentBanner = null
        // onCancel takes priority, so onComplete is skipped whenever onCancel is passed.
        if (onCancel != null) {
            onCancel()
        } else onComplete()
    }
}
