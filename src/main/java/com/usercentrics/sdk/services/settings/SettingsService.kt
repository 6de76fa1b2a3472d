/*
 * Holds the consent settings loaded for one settings id and answers queries about them.
 * initSettings fetches the settings JSON, removes deactivated services, fetches the details of
 * each referenced template and sub-template, then stores the mapped result in settings, which
 * every other method reads. Because settings is lateinit, initSettings must succeed or
 * resetInstance must run before any getter is called. Except for setCategories, the update methods
 * return new service and category lists and leave the stored settings as they are.
 */
package com.usercentrics.sdk.services.settings

import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiBaseServiceInterface
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UserDecision
import com.usercentrics.sdk.models.settings.ConsentStatus
import com.usercentrics.sdk.models.settings.SettingsVersion
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCConsent
import com.usercentrics.sdk.models.settings.UCDataExchangeSetting
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCSettings
import com.usercentrics.sdk.models.tcf.TCFChangedPurposes
import com.usercentrics.sdk.services.api.ServicesApi
import com.usercentrics.sdk.services.api.SettingsApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.location.Location
import com.usercentrics.sdk.utils.getDateFromMillis

internal class SettingsService(
    private val settingsApi: SettingsApi,
    private val servicesApi: ServicesApi,
    private val locationInstance: Location,
    private val storageInstance: DeviceStorage,
    internal val logger: UsercentricsLogger,
) {
    /**
     * Every getter reads this; reading it before initSettings completes or resetInstance runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var settings: UCExtendedSettings

    /**
     * Gives settings a default-constructed value, so the getters work without a fetch.
     */
    fun resetInstance() {
        settings = UCExtendedSettings()
    }

    fun setCategories(categories: List<UCCategory>) {
        settings.categories = categories
    }

    /**
     * Copies six fields of the stored extended settings into a UCSettings, passed in the order the
     * constructor takes them.
     */
    fun getBaseSettings(): UCSettings {
        return UCSettings(
            settings.controllerId,
            settings.id,
            settings.ui,
            settings.ccpaui,
            settings.tcfui,
            settings.version
        )
    }

    fun getControllerId(): String {
        return settings.controllerId
    }

    fun getCategories(): List<UCCategory> {
        return settings.categories
    }

    fun getDataExchangeSettings(): List<UCDataExchangeSetting> {
        return settings.dataExchangeSettings
    }

    /**
     * Keeps the categories in order; with getNonEssentialCategories it splits the categories into
     * two disjoint lists.
     */
    fun getEssentialCategories(): List<UCCategory> {
        val essentialCategories = mutableListOf<UCCategory>()
        getCategories().forEach { category ->
            if (category.isEssential) essentialCategories.add(category)
        }

        return essentialCategories
    }

    fun getNonEssentialCategories(): List<UCCategory> {
        val nonEssentialCategories = mutableListOf<UCCategory>()
        getCategories().forEach { category ->
            if (!category.isEssential) nonEssentialCategories.add(category)
        }

        return nonEssentialCategories
    }

    fun getServices(): List<UCService> {
        val categories = getCategories()
        // An empty category list returns an empty list without building a ServicesMapper.
        return if (!categories.isNullOrEmpty()) {
            val mapper = ServicesMapper()
            mapper.getServicesFromCategories(categories)
        } else {
            emptyList()
        }
    }

    fun initSettings(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        controllerId: String? = null,
        callback: () -> Unit,
        onError: (UCError) -> Unit,
    ) {
        // Runs two requests in a chain: the services request starts only after the settings JSON
        // arrives. settings is replaced only after both succeed, so a failure at either stage goes
        // to onError and keeps the previous settings.
        settingsApi.fetchSettingsJson(settingsId, jsonFileVersion, jsonFileLanguage, { apiSettings ->
            val modifiedApiSettings = removeDeactivatedServices(apiSettings)
            fetchServices(modifiedApiSettings, { apiServices ->
                settings = mapSettings(modifiedApiSettings, apiServices, controllerId)
                logger.debug("Init Settings: $settings")
                logger.debug("Services: $apiServices")
                callback()
            }, onError)
        }, onError)
    }

    /**
     * Swaps each service in each stored category for the first updated service with the same id.
     * Updated services whose id is in no category are ignored, and the stored settings stay
     * unchanged.
     */
    fun mergeServicesIntoExistingCategories(updatedServices: List<UCService>): List<UCCategory> {
        return settings.categories.map { category ->
            val mergedServices = category.services.map { service ->
                val newService = updatedServices.find { it.id == service.id }
                newService ?: service
            }
            UCCategory(category.categoryDescription, category.isEssential, category.isHidden, category.label, mergedServices, category.slug)
        }
    }

    /**
     * Returns essential services as they are. Every other service is copied with its consent
     * history kept, and its consent flag is true only when status is ConsentStatus.TRUE.
     */
    fun updateServicesWithConsent(services: List<UCService>, status: ConsentStatus): List<UCService> {
        return services.map { service ->
            if (service.isEssential) {
                return@map service
            }

            return@map UCService(
                service.dataCollected, service.dataDistribution, service.dataPurposes,
                service.dataRecipients, service.serviceDescription, service.id, service.language,
                service.legalBasis, service.name, service.processingCompany,
                service.retentionPeriodDescription, service.technologiesUsed, service.urls,
                service.version, service.categorySlug, service.categoryLabel,
                UCConsent(service.consent.history, status == ConsentStatus.TRUE),
                service.isEssential, service.isHidden, service.processorId,
                service.subServices, service.cookieMaxAgeSeconds, service.usesNonCookieAccess,
                service.deviceStorageDisclosureUrl, service.deviceStorage,
            )
        }
    }

    fun updateServicesWithConsents(services: List<UCService>, userDecisions: List<UserDecision>): List<UCService> {
        return services.mapNotNull { service ->
            if (service.isEssential) {
                return@mapNotNull service
            }

            val serviceId = service.id
            // The first decision with a matching service id wins. A non-essential service with no
            // decision is logged and dropped, so the result can be shorter than services.
            val decision = userDecisions.firstOrNull { it.serviceId == serviceId } ?: run {
                logger.error("[Settings ERROR (updateServicesWithConsents)]: could not find service with id $serviceId")
                return@mapNotNull null
            }
            return@mapNotNull UCService(
                service.dataCollected, service.dataDistribution, service.dataPurposes,
                service.dataRecipients, service.serviceDescription, serviceId, service.language,
                service.legalBasis, service.name, service.processingCompany,
                service.retentionPeriodDescription, service.technologiesUsed, service.urls,
                service.version, service.categorySlug, service.categoryLabel,
                UCConsent(service.consent.history, decision.status),
                service.isEssential, service.isHidden, service.processorId,
                service.subServices, service.cookieMaxAgeSeconds,
                service.usesNonCookieAccess, service.deviceStorageDisclosureUrl,
                service.deviceStorage,
            )
        }
    }

    private fun fetchServices(
        settings: ApiSettings,
        onSuccess: (List<ApiAggregatorService>) -> Unit,
        onError: (UCError) -> Unit,
    ) {
        // Keys the map by template id, so a template listed both at top level and as a sub-consent
        // is sent once, keeping whichever entry was written last.
        val servicesMap: MutableMap<String, ApiBaseServiceInterface> = mutableMapOf()
        settings.consentTemplates.forEach { service ->
            servicesMap[service.templateId] = service
            service.subConsents.forEach { subService ->
                servicesMap[subService.templateId] = subService
            }
        }
        // Sorting by template id fixes the request order: top-level templates b and a with
        // sub-template c are sent as a, b, c.
        val services = servicesMap.values.sortedBy { it.templateId }
        servicesApi.fetchServicesJson(settings.language, services, onSuccess, onError)
    }

    fun shouldAcceptAllImplicitlyOnInit(callback: (shouldReturn: Boolean) -> Unit, onError: (UCError) -> Unit) {
        // The location is still queried, but implicit acceptance is never applied on init
        if (isCCPAEnabled()) {
            locationInstance.isUserInEU()
        } else if (settings.acceptAllImplicitlyOutsideEU && !settings.isTcfEnabled) {
            locationInstance.isUserInEU()
        }
        callback(false)
    }

    fun shouldShowFirstLayerOnVersionChange(): Boolean {
        var shouldShow = false
        val storedSettingsVersion = storageInstance.fetchSettingsVersion()
        // With no stored version, the first layer is not shown.
        if (storedSettingsVersion != "") {
            val settingsVersionMode = settings.showFirstLayerOnVersionChange
            if (!settingsVersionMode.isNullOrEmpty()) {
                // Splits both versions on dots into major, minor and patch parts and compares them
                // against the SettingsVersion ordinals listed in the settings. For example, with
                // current 2.1.0 and stored 2.0.0, a list containing MINOR's ordinal gives true,
                // while a list holding only PATCH's ordinal gives false.
                val currentVersion = settings.version.split('.')
                val storedVersion = storedSettingsVersion.split('.')

                if (
                    settingsVersionMode.contains(SettingsVersion.MAJOR.ordinal) && currentVersion[0] != storedVersion[0] ||
                    settingsVersionMode.contains(SettingsVersion.MINOR.ordinal) && currentVersion[1] != storedVersion[1] ||
                    settingsVersionMode.contains(SettingsVersion.PATCH.ordinal) && currentVersion[2] != storedVersion[2]
                ) {
                    shouldShow = true
                }
            }
        }
        return shouldShow
    }

    fun shouldReshowFirstLayerAfterTimestamp(): Boolean {
        var shouldReshow = false
        val reshowBannerInDays: Int? = settings.reshowBanner
        // Applies only when neither CCPA nor TCF is enabled and reshowBanner is set. Without a
        // stored interaction timestamp, the result stays false.
        if (!isCCPAEnabled() && !isTCFEnabled() && reshowBannerInDays != null) {
            val lastInteractionTimestamp = storageInstance.fetchSettings().lastServiceInteractionTimestamp
            if (lastInteractionTimestamp != null) {
                val lastInteractionDate = getDateFromMillis(lastInteractionTimestamp.toLong())
                val reshowDate = lastInteractionDate.plus(reshowBannerInDays.days)
                val todayDate = DateTimeTz.nowLocal()
                // Uses a strict comparison: with reshowBanner 7 and a last interaction at noon on
                // the 1st, the banner reshows only once the current time is after noon on the 8th.
                shouldReshow = todayDate > reshowDate
            }
        }

        return shouldReshow
    }

    fun getTCFVendorIds(): List<Int> {
        return settings.tcf?.vendorIds ?: emptyList()
    }

    fun getTCFPublisherCountryCode(): String {
        // Falls back to AA when the publisher country code is missing or blank.
        return settings.tcf?.publisherCountryCode?.takeIf { it.isNotBlank() } ?: "AA"
    }

    fun getTCFPurposeOneTreatment(): Boolean {
        return settings.tcf?.purposeOneTreatment ?: false
    }

    fun getTCFStacksIds(): List<Int> {
        return settings.tcf?.stackIds ?: emptyList()
    }

    fun isTCFEnabled(): Boolean {
        return settings.isTcfEnabled
    }

    fun getTCFIsServiceSpecific(): Boolean {
        return settings.tcf?.isServiceSpecific ?: false
    }

    fun getTCFChangedPurposes(): TCFChangedPurposes {
        // Without TCF settings, returns a value holding two empty lists.
        return settings.tcf?.changedPurposes ?: TCFChangedPurposes(emptyList(), emptyList())
    }

    fun isCCPAEnabled(): Boolean {
        return settings.ccpa?.isActive ?: false
    }

    fun getGdprAppliesOnTCF(): Boolean {
        val tcf = settings.tcf
        // Returns true when there are no TCF settings or gdprApplies is false. Otherwise it
        // returns whether the location reports the user in the EU.
        return !(tcf?.gdprApplies ?: false) || locationInstance.isUserInEU()
    }
}
