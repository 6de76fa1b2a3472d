package com.usercentrics.sdk

import android.content.Context

import com.soywiz.klock.DateTime
import com.usercentrics.ccpa.CCPAData
import com.usercentrics.sdk.lifecycle.ApplicationLifecycleObserver
import com.usercentrics.sdk.manager.DependencyManager
import com.usercentrics.sdk.models.api.GraphQLConsentString
import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.UCCookieInformationApi
import com.usercentrics.sdk.models.ccpa.CCPARegion
import com.usercentrics.sdk.models.common.InitialUIValues
import com.usercentrics.sdk.models.common.InitialView
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UCUserAgentInfo
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.common.UserDecision
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.models.common.UserSessionData
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.settings.ConsentStatus
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCSettings
import com.usercentrics.sdk.services.api.BillingApi
import com.usercentrics.sdk.services.api.BillingApiImpl
import com.usercentrics.sdk.services.api.ConsentsApi
import com.usercentrics.sdk.services.api.LanguageApi
import com.usercentrics.sdk.services.api.ServicesApi
import com.usercentrics.sdk.services.api.SettingsApi
import com.usercentrics.sdk.services.api.UserCountryApi
import com.usercentrics.sdk.services.api.http.HttpClientResolver
import com.usercentrics.sdk.services.api.http.IHttpRequests
import com.usercentrics.sdk.services.api.http.UCHttpRequests
import com.usercentrics.sdk.services.billing.BillingService
import com.usercentrics.sdk.services.billing.BillingServiceImpl
import com.usercentrics.sdk.services.ccpa.CCPA
import com.usercentrics.sdk.services.dataFacade.DataFacade
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.deviceStorage.KeyValueStorage
import com.usercentrics.sdk.services.deviceStorage.KeyValueStorageProvider
import com.usercentrics.sdk.services.eventDispatcher.EventDispatcher
import com.usercentrics.sdk.services.events.EventManager
import com.usercentrics.sdk.services.language.Language
import com.usercentrics.sdk.services.location.Location
import com.usercentrics.sdk.services.settings.ServicesMapper
import com.usercentrics.sdk.services.settings.SettingsService
import com.usercentrics.sdk.services.tcf.TCF
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFUserDecisions
import com.usercentrics.sdk.ui.PredefinedUISettings
import com.usercentrics.sdk.utils.UCJsonFactory
import com.usercentrics.sdk.utils.tryToDecodeFromString

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

@Suppress("TooManyFunctions", "LargeClass")
open class Usercentrics(
    settingsId: String,
    options: UserOptions? = null,
    context: Context?
) {
    private var settingsId: String = settingsId

    // Flag used when the controllerId is injected
    private var hasInjectedControllerId: Boolean = false

    // the flag will be true after the initialize
    private var isInitialized: Boolean = false

    // the flag will be true if use is using the predefinedUI
    private var isPredefinedUIEnabled = false

    // the flag disable the local cache, default to false
    private var noCacheFlag: Boolean = false

    internal val logger = UsercentricsLogger()

    private val httpInstance: UCHttpRequests
    private val jsonInstance: Json
    internal var storageInstance: DeviceStorage
    private val billingApi: BillingApi
    private var billingService: BillingService
    private val consentsApi: ConsentsApi
    private val languageApi: LanguageApi
    private val userCountryApi: UserCountryApi
    private val settingsApi: SettingsApi
    private val servicesApi: ServicesApi
    /**
     * Its action resends the buffered consents; sendConsentAndUpdate stops it once the buffer is
     * empty.
     */
    private val retryTimer: Timer

    private var languageInstance: Language

    private var locationInstance: Location
    internal var settingsInstance: SettingsService
    internal var tcfInstance: TCF
    internal var eventDispatcherInstance: EventDispatcher
    internal var dataFacadeInstance: DataFacade

    internal var ccpaInstance: CCPA

    // the language used to retrieve layout strings and other json settings.
    // if not provided, the SDK will resolve it
    internal var jsonFileLanguage: String = ""

    // optional jsonFile version
    internal var jsonFileVersion: String = "latest"

    // Cookie Information
    private val cookieInformationApi: UCCookieInformationApi
    private val dependencyManager: DependencyManager
    private lateinit var usercentricsViewInstance: UsercentricsView

    private var initialControllerId = ""
    internal var activeControllerId = ""

    /**
     * The order in this block matters. Storage is built before processOptions, which reads the
     * stored controllerId. processOptions runs before Language and Location are built, so the
     * noCache option has already set noCacheFlag when it is passed to them. The retry timer exists
     * before ConsentsApi, which receives it. updateConsentBuffer runs last because it needs both
     * consentsApi and storage.
     */
    init {
        options?.debugMode?.let {
            logger.debugMode = it
        }

        val userAgent = platformUserAgent(context, options?.predefinedUI)
        // A missing or non-positive timeout falls back to 10000 ms. The retry period is three
        // times the timeout, e.g. 10000 gives 30000 ms and 5000 gives 15000 ms.
        val timeoutMillis = processTimeout(options?.timeoutMillis) ?: 10000L
        val retryMillis = timeoutMillis * 3

        // Built before consentsApi, which receives it, and before updateConsentBuffer can stop it.
        retryTimer = createRetryTimer(retryMillis)
        httpInstance = buildHttpRequests(timeoutMillis, userAgent)
        jsonInstance = UCJsonFactory.create()
        storageInstance = DeviceStorage(keyValueStorage = keyValueStorage(context), logger)
        // This sets noCacheFlag, the controller ids, the language, the version and the predefined
        // UI view from the options. Anything built earlier sees only the field defaults.
        processOptions(options)
        val networkMode = NetworkMode.WORLD

        billingApi = BillingApiImpl(
            httpClient = httpInstance,
            userAgent = userAgent.appID,
            logger = logger,
            networkMode = networkMode
        )
        billingService = BillingServiceImpl(
            storageInstance = storageInstance,
            billingApi = billingApi
        )
        consentsApi = ConsentsApi(
            logger = logger,
            httpClient = httpInstance,
            json = jsonInstance,
            deviceStorage = storageInstance,
            timer = retryTimer,
            networkMode = networkMode
        )
        languageApi = LanguageApi(logger, httpInstance, jsonInstance, networkMode)
        userCountryApi = UserCountryApi(logger, httpInstance, jsonInstance, networkMode)
        settingsApi = SettingsApi(logger, httpInstance, jsonInstance, networkMode)
        servicesApi = ServicesApi(logger, httpInstance, jsonInstance, networkMode)
        languageInstance = Language(
            languageApi = languageApi,
            deviceStorage = storageInstance,
            noCacheFlag = noCacheFlag,
            logger = logger
        )
        locationInstance = Location.createAndResolveCountry(
            userCountryApi = userCountryApi,
            deviceStorage = storageInstance,
            noCache = noCacheFlag,
            logger = logger
        )
        settingsInstance = SettingsService(
            settingsApi = settingsApi,
            servicesApi = servicesApi,
            location = locationInstance,
            deviceStorage = storageInstance,
            logger = logger
        )
        eventDispatcherInstance = EventDispatcher(eventManager = EventManager())
        dataFacadeInstance = DataFacade(
            consentsApi = consentsApi,
            settingsService = settingsInstance,
            deviceStorage = storageInstance,
            eventDispatcher = eventDispatcherInstance,
            logger = logger
        )
        tcfInstance = TCF(
            settingsInstance,
            storageInstance,
            consentsApi,
            networkMode,
            httpInstance
        )
        ccpaInstance = CCPA.createOrReuse(storageInstance, logger)
        // Consents left in the buffer by an earlier run are resent as soon as the instance is
        // built.
        updateConsentBuffer()

        // Report the session if needed on lifecycle events
        ApplicationLifecycleObserver.getInstance().setup {
            // This callback uses the settingsId given to the constructor.
            billingService.reportSessionIfNeeded(settingsId, DateTime.nowUnixLong())
        }

        cookieInformationApi = UCCookieInformationApi(settingsInstance, logger, httpInstance, jsonInstance)
        dependencyManager = DependencyManager(cookieInformationApi, logger)
    }

    protected open fun buildHttpRequests(
        timeoutMillis: Long,
        userAgent: UCUserAgentInfo
    ): UCHttpRequests {
        val internalHTTPClient: IHttpRequests = HttpClientResolver().buildHttpClient(timeoutMillis)

        return UCHttpRequests(
            httpClient = internalHTTPClient,
            headers = userAgent.toHeader()
        )
    }

    private fun processOptions(options: UserOptions?) {
        val controllerId = options?.controllerId
        // True only for a non-blank id in the options; a blank id counts as none.
        hasInjectedControllerId = !(controllerId.isNullOrBlank())

        if (options?.controllerId?.isNotBlank() == true) {
            val injectedControllerId = options?.controllerId!!
            initialControllerId = injectedControllerId
            activeControllerId = injectedControllerId
        } else {
            // Activate controller from storage if exists
            val storedController = storageInstance.controllerId
            // Only the active id is set here and initialControllerId stays empty. initialize
            // compares the two ids to tell a stored id from one passed in the options.
            if (storedController.isNotBlank()) {
                activeControllerId = storedController
            }
        }

        if (options?.defaultLanguage?.isNotBlank() == true) {
            jsonFileLanguage = options?.defaultLanguage!!
        }

        if (options?.version?.isNotBlank() == true) {
            jsonFileVersion = options?.version!!
        }

        options?.predefinedUI?.let {
            isPredefinedUIEnabled = it
            if (it) {
                usercentricsViewInstance = UsercentricsView()
            }
        }
        options?.noCache?.let {
            noCacheFlag = it
        }
    }

    /**
     * Returns null both when no timeout was given and when it is zero or negative. Only a positive
     * value is used.
     */
    private fun processTimeout(timeout: Int?): Long? {
        if (timeout != null) {
            if (timeout <= 0) {
                logger.error(
                    """
                    Invalid timeoutMillis=$timeout, using the default one 
                    10000 milliseconds. Only positive timeout 
                    values are allowed (>0).
                    """.trimIndent()
                )
            } else {
                val timeoutToLong = timeout.toLong()
                logger.debug("Using provided timeoutMillis=$timeoutToLong")
                return timeoutToLong
            }
        }

        return null
    }

    private fun createRetryTimer(timerMillis: Long): Timer {
        return Timer(
            timeout = timerMillis,
            action = {
                logger.debug("Retry save pending consents...")
                updateConsentBuffer()
                true
            }
        )
    }

    /**
     * Only the first buffered entry is sent from here; sendConsentAndUpdate chains the rest. The
     * stored buffer is removed in the callback, not here.
     */
    private fun updateConsentBuffer() {
        getConsentsMap()?.let { map ->
            val list = map.keys.toList()
            if (list.isNotEmpty()) {
                val dataTransferObject = map[list[0]]
                if (dataTransferObject != null) {
                    sendConsentAndUpdate(dataTransferObject, map)
                }
            }
        }
    }

    /**
     * Buffered consents are sent one at a time. The next send starts only inside the callback
     * given to saveConsents. There the first key is removed, the shrunken buffer is written back
     * to storage, and the chain continues. The retry timer is stopped once the buffer is empty.
     */
    private fun sendConsentAndUpdate(
        dataTransferObject: DataTransferObject,
        map: MutableMap<Long, DataTransferObject>
    ) {
        val requestData = SaveConsentsData(dataTransferObject, null)
        // This key snapshot is taken before the request. The callback removes keys[0], so the map
        // must still start with the same entry when the callback runs.
        var keys = map.keys.toList()

        consentsApi.saveConsents(requestData) {
            map.remove(keys[0])
            storageInstance.setConsentBuffer(map)
            keys = map.keys.toList()

            if (map.isNotEmpty()) {
                val nextDataTransferObject = map[keys[0]]
                if (nextDataTransferObject != null) {
                    sendConsentAndUpdate(nextDataTransferObject, map)
                }
            } else {
                retryTimer.stop()
            }
        }
    }

    /**
     * An empty stored buffer gives null and is not decoded. A buffer that fails to decode also
     * gives null, so the caller sends nothing.
     */
    private fun getConsentsMap(): MutableMap<Long, DataTransferObject>? {
        val json = UCJsonFactory.create()
        val consentBufferString = storageInstance.getConsentBuffer()

        return if (consentBufferString != "") {
            val serializer = MapSerializer(Long.serializer(), DataTransferObject.serializer())
            val map = tryToDecodeFromString(json, serializer, consentBufferString, logger)
            // toMutableMap keeps the decoded key order, so entries are sent in the order they were
            // stored.
            map?.toMutableMap()
        } else {
            null
        }
    }

    /**
     * this function will initialize the SDK: it resolves the language and loads the settings.
     * If something fails, a specific UCError will be passed to onFailure
     * @param callback the closure of success, it returns the initial UI values
     * @param onFailure closure of failure, returns a specifics UCError
     */
    @Suppress("LongMethod")
    fun initialize(
        callback: (InitialUIValues) -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        // A settingsId that differs from the stored one starts a fresh local state. The active
        // controllerId is dropped only when it differs from the one passed in the options, for
        // example one taken from storage, because that storage is about to be cleared. An id
        // passed in the options survives the clear.
        if (settingsId != storageInstance.settingsId) {
            val wasInjected = initialControllerId != activeControllerId
            if (wasInjected) {
                activeControllerId = ""
            }

            clearStorageAndSettings()
            billingService.reportSessionIfNeeded(settingsId, DateTime.nowUnixLong())
        }

        logger.debug("ControllerId: $activeControllerId")

        // Runs once the language is resolved. A non-blank active controllerId marks a session
        // restore; only then is the id passed to initSettings.
        val initializeWithLanguage: (String) -> Unit = { resolvedLanguage ->
            jsonFileLanguage = resolvedLanguage
            logger.debug("Language Resolver: $jsonFileLanguage")

            val isRestoreSession = activeControllerId.isNotBlank()
            val restoredControllerId = if (isRestoreSession) activeControllerId else null

            settingsInstance.initSettings(
                settingsId = settingsId,
                settingsVersion = jsonFileVersion,
                language = jsonFileLanguage,
                controllerId = restoredControllerId,
                onSuccess = {
                    if (isRestoreSession) {
                        eventDispatcherInstance.init(dataExchangeSettings = settingsInstance.dataExchangeSettings ?: emptyList())
                    }

                    if (settingsInstance.isCCPAEnabled()) {
                        // CCPA takes precedence. When CCPA is enabled, TCF is not initialised here
                        // even if it is also enabled. The non-null assertion assumes settings.ccpa
                        // is set whenever isCCPAEnabled is true.
                        ccpaInstance.initialize(usPrivacySettings = settingsInstance.settings.ccpa!!)
                        initSettingsCallback(isRestoreSession, callback, onFailure)
                    } else if (settingsInstance.isTCFEnabled()) {
                        tcfInstance.initialize(
                            onSuccess = {
                                initSettingsCallback(isRestoreSession, callback, onFailure)
                            },
                            onFailure = onFailure
                        )
                    } else {
                        initSettingsCallback(isRestoreSession, callback, onFailure)
                    }
                },
                onFailure = onFailure
            )
        }

        languageInstance.resolveLanguage(
            settingsId = settingsId,
            version = jsonFileVersion,
            preselectedLanguage = jsonFileLanguage,
            onResolved = initializeWithLanguage,
            onFailure = onFailure
        )
    }

    @Suppress("LongParameterList")
    internal fun initSettingsCallback(
        isRestoreSession: Boolean,
        callback: (InitialUIValues) -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        // The session is restored from the server only when a controllerId is active and it came
        // from the options. An id restored from storage goes through the local path instead.
        if (isRestoreSession && hasInjectedControllerId) {
            dataFacadeInstance.restoreUserSession(
                controllerId = activeControllerId,
                onSuccess = {
                    val shouldShowFirstLayerOnVersionChange = settingsInstance.shouldShowFirstLayerOnVersionChange()
                    getViewToShow(shouldShowFirstLayerOnVersionChange, callback, onFailure)
                },
                onFailure = onFailure
            )
        } else {
            val shouldShowFirstLayerOnVersionChange = settingsInstance.shouldShowFirstLayerOnVersionChange()
            eventDispatcherInstance.init(dataExchangeSettings = settingsInstance.dataExchangeSettings ?: emptyList())
            getViewToShow(shouldShowFirstLayerOnVersionChange, callback, onFailure)
        }
    }

    /**
     * This method is called at the end of init
     */
    @Suppress("LongParameterList")
    private fun getViewToShow(
        shouldShowFirstLayerOnVersionChange: Boolean,
        callback: (InitialUIValues) -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        // This is read before the implicit consents below are recorded, so it reflects whether
        // settings existed before this initialisation.
        val isFirstTimePageVisit = !storageInstance.settingsExist()
        settingsInstance.shouldAcceptAllImplicitlyOnInit({ shouldAcceptAllImplicitly ->
            if (isFirstTimePageVisit) {
                if (shouldAcceptAllImplicitly) {
                    // Implicitly accept all services for a user outside the EU
                    dataFacadeInstance.execute(
                        activeControllerId,
                        settingsInstance.updateServicesWithConsent(settingsInstance.services, ConsentStatus.TRUE),
                        UCConsentAction.NON_EU_REGION,
                        UCConsentType.IMPLICIT
                    )
                } else {
                    dataFacadeInstance.execute(
                        activeControllerId,
                        settingsInstance.services,
                        UCConsentAction.INITIAL_PAGE_LOAD,
                        UCConsentType.IMPLICIT
                    )
                }
                // isInitialized becomes true only after the implicit consent is recorded. The
                // public getters return null before that. resolveInitialView runs after this
                // assignment.
                isInitialized = true

                val initialView = resolveInitialView(shouldAcceptAllImplicitly, isFirstTimePageVisit, shouldShowFirstLayerOnVersionChange)

                // For the TCF variant the TCF UI state is set to open or closed first. The
                // caller's callback runs only after that succeeds; otherwise onFailure gets the
                // error.
                if (initialView.variant == UIVariant.TCF) {
                    if (initialView.initialLayer == InitialView.FIRST_LAYER) {
                        tcfInstance.setUIAsOpen(
                            onSuccess = {callback(initialView)},
                            onFailure = onFailure
                        )
                    } else {
                        tcfInstance.setUIAsClosed(
                            onSuccess = {callback(initialView)},
                            onFailure = onFailure
                        )
                    }
                } else {
                    callback(initialView)
                }
            } else {
                // merge server settings with stored ones of local storage
                dataFacadeInstance.mergeSettingsFromStorage(activeControllerId) {
                    isInitialized = true
                    val initialView = resolveInitialView(shouldAcceptAllImplicitly, isFirstTimePageVisit, shouldShowFirstLayerOnVersionChange)

                    if (initialView.variant == UIVariant.TCF) {
                        if (initialView.initialLayer == InitialView.FIRST_LAYER) {
                            tcfInstance.setUIAsOpen(
                                onSuccess = {callback(initialView)},
                                onFailure = onFailure
                            )
                        } else {
                            tcfInstance.setUIAsClosed(
                                onSuccess = {callback(initialView)},
                                onFailure = onFailure
                            )
                        }
                    } else {
                        callback(initialView)
                    }
                }
            }
        }, onFailure)
    }

    /**
     * return the controllerId
     * @return the controllerId, if the SDK is not initialized then it return null
     */
    fun getControllerId(): String? {
        // When no controllerId is active, the one from the loaded settings is returned.
        return if (!this.isInitialized) {
            val errorMessage = "The UsercentricsSDK *must* be initialized before calling any method"
            logger.error(errorMessage, IllegalStateException())
            null
        } else {
            activeControllerId.ifBlank {
                settingsInstance.controllerId
            }
        }
    }

    /**
     * return the settings configuration of the SDK, if the SDK is not initialized then it
     * return null
     * @return the settings local representation
     */
    fun getSettings(): UCSettings? {
        return if (!this.isInitialized) {
            val errorMessage = "The UsercentricsSDK *must* be initialized before calling any method"
            logger.error(errorMessage, IllegalStateException())
            null
        } else {
            settingsInstance.getBaseSettings()
        }
    }

    /**
     * return the user session data
     * @return the session data json representation, or null if the SDK is not initialized
     */
    fun getUserSessionData(): String? {
        if (!isInitialized) {
            val errorMessage = "The UsercentricsSDK *must* be initialized before calling any method"
            logger.error(errorMessage, IllegalStateException())
            return null
        }

        // The TCF and CCPA parts are included only when that mode is enabled; otherwise they are
        // null.
        val userSession = UserSessionData(
            storageInstance.getUserSessionDataConsents(),
            getControllerId() ?: "",
            storageInstance.getSettingsLanguage(),
            if (settingsInstance.isTCFEnabled()) storageInstance.fetchTCFData() else null,
            if (settingsInstance.isCCPAEnabled()) ccpaInstance.getCCPADataAsString() else null
        )

        return UCJsonFactory.create().encodeToString(UserSessionData.serializer(), userSession)
    }

    /**
     * This call will return the object CCPAData
     * @return the object of type CCPAData if the controller use USP
     */
    fun getUSPData(): CCPAData {
        return ccpaInstance.getCCPAData()
    }

    /**
     * This call will return the object TCFData if the SDK is configured for TCF
     * @return the object of type TCFData if the controller use TCFData
     */
    fun getTCFData(): TCFData {
        return tcfInstance.getTCFData()
    }

    /**
     * This call will update the User's choices based on TCF User decisions
     * @param decisions the decision's User
     * @param fromLayer a enum representing the layer origin of the update
     * @param onSuccess called when the update has been done
     * @param onFailure called when something went wrong
     */
    fun updateChoicesForTCF(
        decisions: TCFUserDecisions,
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        tcfInstance.updateChoices(
            decisions = decisions,
            fromLayer = fromLayer,
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

    /**
     * return the service list as local value object, if the SDK is not initialized then it
     * return null
     * @return the services local list
     */
    fun getServices(): List<UCService>? {
        return if (!isInitialized) {
            val errorMessage = "The UsercentricsSDK *must* be initialized before calling any method"
            logger.error(errorMessage, IllegalStateException())
            null
        } else {
            settingsInstance.services
        }
    }

    /**
     * change the language of the predefined UIs, if the language is not available or already
     * active only the callback is called, if the SDK is not initialized onFailure receives
     * a UCError
     * @param language the preselected language that could be used to retrieve translations from
     * settings
     * @param callback will be executed when the language change has finished
     * @param onFailure closure of failure, returns a specifics UCError
     */
    fun changeLanguage(language: String, callback: () -> Unit, onFailure: (UCError) -> Unit) {
        if (!isInitialized) {
            val errorMessage = "The UsercentricsSDK *must* be initialized before calling any method"
            onFailure(UCError(errorMessage, IllegalStateException()))
            return
        }

        // A language that is already active or not available ends here with only the callback, no
        // reload.
        if (!shouldChangeLanguage(language)) {
            callback()
            return
        }

        // Change language
        jsonFileLanguage = language
        settingsInstance.initSettings(
            settingsId = settingsId,
            settingsVersion = jsonFileVersion,
            language = language,
            onSuccess = {
                val option = dataFacadeInstance.getMergedServicesAndSettingsFromStorage()
                val mergedSettings = option.mergedSettings
                val mergedServices = option.mergedServices

                settingsInstance.settings = UCExtendedSettings(
                    mergedSettings.acceptAllImplicitlyOutsideEU,
                    settingsInstance.mergeServicesIntoExistingCategories(mergedServices),
                    mergedSettings.ccpa,
                    mergedSettings.ccpaui,
                    mergedSettings.controllerId,
                    mergedSettings.dataExchangeSettings,
                    mergedSettings.id,
                    mergedSettings.isTcfEnabled,
                    mergedSettings.showFirstLayerOnVersionChange,
                    mergedSettings.tcf,
                    mergedSettings.tcfui,
                    mergedSettings.ui,
                    mergedSettings.version,
                    mergedSettings.reshowBanner
                )
                storageInstance.saveSettings(storageInstance.mapStorageSettings(mergedSettings, mergedServices))

                if (settingsInstance.isTCFEnabled()) {
                    // In TCF mode the callback waits for the TCF texts to change language as well.
                    tcfInstance.changeLanguage(language,
                        onSuccess = { callback() },
                        onFailure = onFailure
                    )
                } else {
                    callback()
                }
            },
            onFailure = onFailure
        )
    }

    /**
     * This call will instantiate the UsercentricsView if the predefinedUI flag has been true or
     * return a null value
     * @param context the Context to use to create the view
     * @param settings the settings used to build the UI
     * @param dismissView a callback called when the UI has been dismissed
     * @return a optional view ready to be rendered
     */
    fun getPredefinedUI(
        context: Context?,
        settings: PredefinedUISettings? = null,
        dismissView: () -> Unit
    ): UCPredefinedUI? {
        if (!isInitialized) {
            val errorMessage = "The UsercentricsSDK *must* be initialized before calling any method"
            logger.error(errorMessage, IllegalStateException())
            return null
        }

        // usercentricsViewInstance is lateinit and is created only when the predefinedUI option is
        // true. Without this check the call below would hit an uninitialised property.
        if (!isPredefinedUIEnabled) {
            val getPredefinedUiException = IllegalStateException()
            val errorMessage = "To use the Usercentrics Predefined UI you *must* pass the predefinedUI Option"
            logger.error(errorMessage, getPredefinedUiException)
            return null
        }

        usercentricsViewInstance.initialize(
            usercentricsSDK = this,
            variant = resolveUIVariant(),
            settingsService = settingsInstance
        )

        return usercentricsViewInstance.getView(
            context = context,
            predefinedUISettings = settings ?: PredefinedUISettings(),
            dismissView = dismissView,
            dependencyManager = dependencyManager
        )
    }

    /**
     * This call will accept all disclosed TCF choices
     * @param fromLayer a enum representing the layer origin of the update
     * @param onSuccess called when the update has been done
     * @param onFailure called when something went wrong
     */
    fun acceptAllForTCF(
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        tcfInstance.acceptAllDisclosed(fromLayer, onSuccess, onFailure)
    }

    /**
     * accept all services consents, if the SDK is not initialized a not initialized UCError will be
     * rise
     * @param consentType the consent type what will be saved
     * @param callback the callback called after the save services has been completed
     * @param onFailure closure of failure, returns a specifics UCError
     */
    fun acceptAllServices(consentType: UCConsentType, callback: () -> Unit, onFailure: (UCError) -> Unit) {
        if (!isInitialized) {
            val errorMessage = "The UsercentricsSDK *must* be initialized before calling any method"
            onFailure(UCError(errorMessage, IllegalStateException()))
        } else {
            // The callback runs right after execute returns; it is not passed into execute.
            dataFacadeInstance.execute(
                activeControllerId,
                settingsInstance.updateServicesWithConsent(settingsInstance.services, ConsentStatus.TRUE),
                UCConsentAction.ACCEPT_ALL_SERVICES,
                consentType
            )
            storageInstance.setUserActionPerformed(true)
            callback()
        }
    }

    /**
     * This call will deny all disclosed TCF choices
     * @param fromLayer a enum representing the layer origin of the update
     * @param onSuccess called when the update has been done
     * @param onFailure called when something went wrong
     */
    fun denyAllForTCF(
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        tcfInstance.denyAllDisclosed(fromLayer, onSuccess, onFailure)
    }

    /**
     * deny all services consents, if the SDK is not initialized a not initialized UCError will be
     * rise
     * @param consentType the consent type what will be saved
     * @param callback the callback called after the save services has been completed
     * @param onFailure closure of failure, returns a specifics UCError
     */
    fun denyAllServices(consentType: UCConsentType, callback: () -> Unit, onFailure: (UCError) -> Unit) {
        if (!isInitialized) {
            val errorMessage = "The UsercentricsSDK *must* be initialized before calling any method"
            onFailure(UCError(errorMessage, IllegalStateException()))
        } else {
            dataFacadeInstance.execute(
                controllerId = activeControllerId,
                services = settingsInstance.updateServicesWithConsent(settingsInstance.services, ConsentStatus.FALSE),
                action = UCConsentAction.DENY_ALL_SERVICES,
                consentType = consentType
            )
            storageInstance.setUserActionPerformed(true)
            callback()
        }
    }

    /**
     * This call will save the consents based on the user decisions for the given service ids,
     * If the serviceID is not found the call won't be blocking the execution
     * @param decisions the decision's User
     * @param consentType the consent type what will be saved
     * @param callback called when the update has been done
     * @param onFailure called when something went wrong
     */
    fun updateServices(
        decisions: List<UserDecision>,
        consentType: UCConsentType,
        callback: () -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        if (!isInitialized) {
            val errorMessage = "The UsercentricsSDK *must* be initialized before calling any method"
            onFailure(UCError(errorMessage, IllegalStateException()))
        } else {
            val categories = settingsInstance.categories
            val mapper = ServicesMapper()
            val servicesByIds = mapper.getServicesByIds(decisions.map { it.serviceId }, categories)
            val services = settingsInstance.updateServicesWithConsents(servicesByIds, decisions)
            // When no services result from the decisions, nothing is recorded and the user action
            // flag is left unchanged, but the callback still runs.
            if (services.isNotEmpty()) {
                dataFacadeInstance.execute(
                    controllerId = activeControllerId,
                    services = services,
                    action = UCConsentAction.UPDATE_SERVICES,
                    consentType = consentType
                )
                storageInstance.setUserActionPerformed(true)
                callback()
            } else {
                callback()
            }
        }
    }

    /**
     * @param optOut whether the User choose not to sell the data of this user
     * @param consentType the consent type what will be saved
     * @param callback called when the update has been done
     * @param onFailure called when something went wrong
     */
    fun saveOptOutForCCPA(
        optOut: Boolean,
        consentType: UCConsentType,
        callback: () -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        if (!settingsInstance.isCCPAEnabled()) {
            onFailure(UCError("CCPA was not configured", IllegalStateException()))
            return
        }

        // A null isOptedOut means nothing is stored yet, so the value is saved and consents are
        // recorded. When the stored value already matches, no consents are recorded. An opt-out is
        // still written to storage again; a matching opt-in changes nothing.
        if (ccpaInstance.isOptedOut() != null && ccpaInstance.isOptedOut() == optOut) {
            if (optOut) { // enforce one more time CCPA string
                ccpaInstance.setCcpaStorage(optOut)
            }
            callback()
        } else {
            ccpaInstance.setCcpaStorage(optOut)
            // update data facade services
            val status = if (optOut) ConsentStatus.FALSE else ConsentStatus.TRUE
            val action = if (optOut) UCConsentAction.DENY_ALL_SERVICES else UCConsentAction.ACCEPT_ALL_SERVICES
            val ccpaString = ccpaInstance.getCCPADataAsString()
            dataFacadeInstance.execute(
                controllerId = activeControllerId,
                services = settingsInstance.updateServicesWithConsent(settingsInstance.services, status),
                action = action,
                consentType = consentType,
                ccpaString = GraphQLConsentString(ccpaString, null)
            )
            storageInstance.setUserActionPerformed(true)
            callback()
        }
    }

    // PRIVATE METHODS

    private fun clearStorageAndSettings() {
        logger.debug("Calling clear local storage")
        storageInstance.clear()
        settingsInstance.resetInstance()
    }

    /**
     * The available languages come from ui, then tcfui, then an empty list. With an empty list no
     * language change ever happens.
     */
    private fun shouldChangeLanguage(newLanguage: String): Boolean {
        val availableLanguages = settingsInstance.getBaseSettings().let { settings ->
            settings.ui?.language?.available ?: settings.tcfui?.language?.available ?: emptyList()
        }

        return newLanguage != jsonFileLanguage && availableLanguages.contains(newLanguage)
    }

    /**
     * The CCPA variant is chosen only when the user's location matches the configured region; a
     * missing region counts as US_CA_ONLY. A CCPA setup for a user outside that region falls
     * through to TCF if enabled, otherwise DEFAULT.
     */
    private fun resolveUIVariant(): UIVariant {
        val isCCPAConfigured = settingsInstance.isCCPAEnabled()
        val isTCFConfigured = settingsInstance.isTCFEnabled()

        if (isCCPAConfigured) {
            val ccpaRegion = settingsInstance.settings.ccpa?.region ?: CCPARegion.US_CA_ONLY
            val usAndExpectedUS = locationInstance.isUserInUS() && ccpaRegion == CCPARegion.US
            val californiaAndExpectedCA = locationInstance.isUserInCalifornia() && ccpaRegion == CCPARegion.US_CA_ONLY

            if (usAndExpectedUS || californiaAndExpectedCA) {
                return UIVariant.CCPA
            }
        }

        return if (isTCFConfigured) {
            UIVariant.TCF
        } else {
            UIVariant.DEFAULT
        }
    }

    /**
     * This method will resolve and return the initial view configuration to open.
     * @param shouldAcceptAllImplicitly accept all controller/service consents and no view will be shown
     * @param isFirstTimePageVisit is the first time page is visited.
     * @param shouldShowFirstLayerOnVersionChange did settings' version change, this flag come directly from
     * 'showFirstLayerOnVersionChange' option
     * @return initialView with computed parameters.
     */
    internal fun resolveInitialView(
        shouldAcceptAllImplicitly: Boolean,
        isFirstTimePageVisit: Boolean,
        shouldShowFirstLayerOnVersionChange: Boolean
    ): InitialUIValues {
        // The variant is resolved up front. The layer stays NONE unless a reason to open the first
        // layer is found below.
        val initialView = InitialUIValues(initialLayer = InitialView.NONE, variant = resolveUIVariant())

        val isCCPAConfigured = settingsInstance.isCCPAEnabled()
        val shouldShowCCPAFirstLayerByMode = settingsInstance.settings.ccpa?.showOnPageLoad ?: false
        // With CCPA configured, the showOnPageLoad setting decides, defaulting to false. Otherwise
        // the first layer is wanted unless all was accepted implicitly.
        val shouldShowFirstLayerByMode = if (isCCPAConfigured) shouldShowCCPAFirstLayerByMode else !shouldAcceptAllImplicitly
        val isTCFConfigured = settingsInstance.isTCFEnabled()

        // An implicit accept-all always ends with no layer shown, whatever the other reasons say.
        if (shouldAcceptAllImplicitly) {
            return initialView
        }

        // Are conditions to show first layer met
        val isFirstTimeLayer = shouldShowFirstLayerByMode && isFirstTimePageVisit
        val userActionPerformed = storageInstance.fetchUserActionPerformed()
        // When CCPA is configured without showOnPageLoad, a missing user action is not a reason to
        // show the first layer.
        val shouldShowFirstLayerToS = !isCCPAConfigured || shouldShowCCPAFirstLayerByMode
        val userActionNotPerformed = !userActionPerformed && shouldShowFirstLayerToS
        val hasNonDisclosedVendors = isTCFConfigured && tcfInstance.getSelectedVendorsIncludeNonDisclosed()
        val shouldShowFirstLayerCCPAResurface = isCCPAConfigured && ccpaInstance.shouldShowFirstLayer()
        val shouldShowFirstLayerGDPRResurface = settingsInstance.shouldReshowFirstLayerAfterTimestamp()

        // Any single reason opens the first layer. For example, a first visit without CCPA and
        // without implicit acceptance opens it through isFirstTimeLayer.
        val shouldOpenFirstLayer = isFirstTimeLayer || shouldShowFirstLayerOnVersionChange ||
            userActionNotPerformed || hasNonDisclosedVendors ||
            shouldShowFirstLayerCCPAResurface || shouldShowFirstLayerGDPRResurface

        if (!shouldOpenFirstLayer) {
            return initialView
        }

        // Print all potential reasons why showing First layer
        printFirstLayerCause(
            isFirstTimeLayer = isFirstTimeLayer,
            isVersionChanged = shouldShowFirstLayerOnVersionChange,
            noUserActionYet = userActionNotPerformed,
            vendorsNonDisclosed = hasNonDisclosedVendors,
            ccpaFirstLayer = shouldShowFirstLayerCCPAResurface,
            shouldReshowFirstLayer = shouldShowFirstLayerGDPRResurface
        )

        // Open first layer as final info from configuration
        initialView.initialLayer = InitialView.FIRST_LAYER
        return initialView
    }

    private fun printFirstLayerCause(
        isFirstTimeLayer: Boolean,
        isVersionChanged: Boolean,
        noUserActionYet: Boolean,
        vendorsNonDisclosed: Boolean,
        ccpaFirstLayer: Boolean,
        shouldReshowFirstLayer: Boolean
    ) {
        // Only the first matching cause is logged, in the order listed, even when several are
        // true.
        when {
            isFirstTimeLayer ->
                logger.debug("FIRST_LAYER cause: Is the first time page is visited")
            isVersionChanged ->
                logger.debug("FIRST_LAYER cause: Settings version has changed")
            noUserActionYet ->
                logger.debug("FIRST_LAYER cause: User hasn't performed any consent decision yet")
            vendorsNonDisclosed ->
                logger.debug("FIRST_LAYER cause: TCF mode enable and selected vendors include non disclosed")
            ccpaFirstLayer ->
                logger.debug("FIRST_LAYER cause: CCPA mode enable and resurface period has expired")
            shouldReshowFirstLayer ->
                logger.debug("FIRST_LAYER cause: GDPR mode enable and resurface period has expired")
        }
    }

    /**
     * A null context is passed on to the provider unchanged.
     */
    private fun keyValueStorage(context: Context?): KeyValueStorage {
        return KeyValueStorageProvider(context).provide()
    }
}
