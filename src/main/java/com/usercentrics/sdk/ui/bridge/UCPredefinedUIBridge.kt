/*
 * Connects a predefined consent view to the view data, view handlers and consent handlers held by
 * a UI holder, and handles every action the view raises. On construction it copies those
 * dependencies and sets the shared theme. bindView resets the categories/services mediator, keeps
 * the view and binds a layer presentation model built from the current layer settings. The mappers
 * turn header, footer, category and service settings into presentation models and take this
 * class's action methods as callbacks, so clicks come back here. Actions either rebuild the layer
 * for the bound view (language change, layer navigation) or pass decisions to the consent handlers
 * and then dismiss, which clears the opt-out state and tears down the dependency manager.
 */
package com.usercentrics.sdk.ui.bridge

import android.content.Intent
import android.net.Uri
import android.provider.Browser

import androidx.fragment.app.FragmentActivity

import com.usercentrics.sdk.UCConsentHandlers
import com.usercentrics.sdk.UCViewData
import com.usercentrics.sdk.UCViewHandlers
import com.usercentrics.sdk.models.api.UCLinkType
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UCResultCallback
import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.models.settings.UCCardUISection
import com.usercentrics.sdk.models.settings.UCCategoriesContent
import com.usercentrics.sdk.models.settings.UCLayerSettings
import com.usercentrics.sdk.models.settings.UCServicesContent
import com.usercentrics.sdk.models.settings.UCViewSettings
import com.usercentrics.sdk.ui.PredefinedUISettings
import com.usercentrics.sdk.ui.UCCardsContentPM
import com.usercentrics.sdk.ui.UCLayerContentPM
import com.usercentrics.sdk.ui.UCLayerPM
import com.usercentrics.sdk.ui.UCLayerTabPM
import com.usercentrics.sdk.ui.UCPredefinedUIView
import com.usercentrics.sdk.ui.UCUIHolder
import com.usercentrics.sdk.ui.components.UCCookiesDialog
import com.usercentrics.sdk.ui.components.UCCookiesDialogPM
import com.usercentrics.sdk.ui.components.cards.UCCardPM
import com.usercentrics.sdk.ui.components.cards.UCControllerIdPM
import com.usercentrics.sdk.ui.extensions.addHttpsIfNeeded
import com.usercentrics.sdk.ui.extensions.copyToClipboard
import com.usercentrics.sdk.ui.extensions.toast
import com.usercentrics.sdk.ui.mappers.UCCategoryMapper
import com.usercentrics.sdk.ui.mappers.UCCategoryMapperImpl
import com.usercentrics.sdk.ui.mappers.UCFooterMapper
import com.usercentrics.sdk.ui.mappers.UCFooterMapperImpl
import com.usercentrics.sdk.ui.mappers.UCHeaderLinkMapper
import com.usercentrics.sdk.ui.mappers.UCHeaderMapper
import com.usercentrics.sdk.ui.mappers.UCHeaderMapperImpl
import com.usercentrics.sdk.ui.mappers.UCServiceMapper
import com.usercentrics.sdk.ui.mappers.UCServiceMapperImpl
import com.usercentrics.sdk.ui.mediators.CategoriesServicesMediator
import com.usercentrics.sdk.ui.theme.UCTheme

/**
 * The activity is used to start browser intents and to show toasts, the cookies dialog and
 * clipboard hints.
 */
internal class UCPredefinedUIBridge(private val context: FragmentActivity, uiHolder: UCUIHolder) {
    private val uiHolder: UCUIHolder

    /**
     * Stays null until bindView runs; rebuilds triggered by language changes or navigation skip
     * the view while it is null.
     */
    private var targetView: UCPredefinedUIView? = null

    /**
     * Header links either open a URL or switch to the second layer of the given link type.
     */
    private val headerLinkMapper = UCHeaderLinkMapper(
        onOpenUrl = ::onOpenUrl,
        onNavigateToSecondLayer = ::onNavigateToSecondLayer
    )

    /**
     * Close and back both go through onBackButtonPressed, so the header close button follows the
     * same rules as the system back button.
     */
    private val headerMapper: UCHeaderMapper = UCHeaderMapperImpl(
        headerLinkMapper = headerLinkMapper,
        onSelectLanguage = ::onSelectLanguage,
        onCloseButton = { onBackButtonPressed() },
        onBackButton = { onBackButtonPressed() }
    )

    private val footerMapper: UCFooterMapper = UCFooterMapperImpl(
        onOpenUrl = ::onOpenUrl,
        onOptOutSwitchChanged = ::onOptOutSwitchChanged,
        onSaveSettings = ::onSaveSettings,
        onOkSettings = ::onOkSettings,
        onAcceptAllSettings = ::onAcceptAllSettings,
        onDenyAllSettings = ::onDenyAllSettings,
        onManageSettings = ::onManageSettings
    )

    private val categoryMapper: UCCategoryMapper = UCCategoryMapperImpl()

    private val serviceMapper: UCServiceMapper = UCServiceMapperImpl(
        onUrlClick = ::onOpenUrl,
        onShowCookiesDialog = ::showCookiesDialog
    )

    private val categoriesServicesMediator = CategoriesServicesMediator()

    // Temporal state
    private var optOutToggleValue: Boolean? = null

    // Dependencies
    private val predefinedUISettings: PredefinedUISettings
    private val viewHandlers: UCViewHandlers
    private val consentHandlers: UCConsentHandlers
    /**
     * These two are vars because a successful language change replaces them; init assigns both,
     * and they point at the same settings object until replaced.
     */
    private lateinit var viewData: UCViewData
    private lateinit var dataSettings: UCViewSettings

    /**
     * predefinedUISettings must be assigned before initTheme, which reads its custom font.
     */
    init {
        this.uiHolder = uiHolder
        predefinedUISettings = uiHolder.predefinedUISettings
        viewHandlers = uiHolder.viewHandlers
        consentHandlers = uiHolder.consentHandlers
        viewData = uiHolder.data
        dataSettings = viewData.settings
        initTheme(dataSettings)
    }

    // region Public Methods
    fun bindView(view: UCPredefinedUIView) {
        // The mediator is reset here, before builLayerPM creates the new cards' toggle binders and
        // starts it again.
        resetMediators()

        targetView = view

        view.bindBackButton(onBackButton = ::onBackButtonPressed)

        builLayerPM().let { pm -> view.bindLayer(pm) }
    }
    // endregion

    // region Theme Init
    private fun initTheme(settings: UCViewSettings) {
        // UCTheme.instance is global, so each new bridge replaces the theme used by every view.
        UCTheme.instance = UCTheme.createTheme(
            uiSettings = settings,
            typeface = predefinedUISettings.getCustomFont()
        )
    }
    // endregion

    // region User Actions
    private fun onOpenUrl(url: String) {
        try {
            // A blank URL throws here and lands in the catch below, so the user sees a toast and
            // the app does not crash.
            require(url.isNotBlank()) { "Empty URL" }
            val safeUrl = url.addHttpsIfNeeded()
            val uri = Uri.parse(safeUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Android's Browser.EXTRA_APPLICATION_ID with the app's package name asks the
                // browser to reuse one window for links from this app.
                putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
            }
            context.startActivity(intent)
        } catch (throwable: Throwable) {
            UCDependencyManagerAndroid.get().logger?.error("Error trying to open a URL: $url")
            context.toast("❌ $url")
        }
    }

    private fun onSelectLanguage(id: String, callback: (Boolean) -> Unit) {
        // The caller's callback is invoked before the new data is applied; on error the current
        // data and layer stay unchanged.
        viewHandlers.updateLanguage.invoke(id, object: UCResultCallback<UCViewData> {
            override fun onSuccess(result: UCViewData) {
                callback(true)
                viewData = result
                // dataSettings must be refreshed together with viewData, because the builders read
                // dataSettings while navigation reads viewData.settings.
                dataSettings = viewData.settings
                targetView?.let {
                    builLayerPM().also { layer -> it.bindLayer(layer) }
                }
            }
            override fun onError(throwable: UCError) {
                callback(false)
            }
        })
    }

    /**
     * Null means the switch was never touched; any value, even false, counts as a change in
     * onBackButtonPressed.
     */
    private fun onOptOutSwitchChanged(isOn: Boolean) {
        optOutToggleValue = isOn
    }

    private fun onSaveSettings() {
        // Sends the per-service decisions gathered by the mediator's toggle binders, tagged with
        // the holder's decision layer.
        consentHandlers.updateServices.invoke(
            uiHolder.decisionLayer(),
            categoriesServicesMediator.getUserDecisions()
        )
        dismissView()
    }

    private fun onManageSettings() {
        onNavigateToSecondLayer(UCLinkType.MANAGE_SETTINGS)
    }

    private fun onOkSettings() {
        // Only an explicit true denies all; false or null accepts all. A switch turned on and back
        // off gives false, so everything is accepted.
        if (optOutToggleValue == true) {
            consentHandlers.denyAllServices.invoke(null, true)
        } else {
            consentHandlers.acceptAllServices.invoke(null, false)
        }
        dismissView()
    }

    private fun onAcceptAllSettings() {
        consentHandlers.acceptAllServices.invoke(uiHolder.decisionLayer(), null)
        dismissView()
    }

    private fun onDenyAllSettings() {
        consentHandlers.denyAllServices.invoke(uiHolder.decisionLayer(), null)
        dismissView()
    }

    /**
     * The settings are switched before the build, so builLayerPM reads the second layer's settings
     * and the header shows a back button.
     */
    private fun onNavigateToSecondLayer(type: UCLinkType) {
        viewData.settings.showSecondLayer(type)
        targetView?.let {
            it.navigateForward(builLayerPM())
        }
    }

    /**
     * The return value tells the caller whether back was handled. Second layer returns to the
     * first; otherwise a touched opt-out switch acts like OK; otherwise a visible close button
     * dismisses; else a toast is shown and false is returned.
     */
    private fun onBackButtonPressed(): Boolean {
        // For example, after the switch is toggled once, back on the first layer applies
        // onOkSettings instead of merely closing.
        val hasChanged = optOutToggleValue != null
        if (viewData.settings.isShowingSecondLayer) {
            viewData.settings.showFirstLayer()
            targetView?.let {
                it.navigateBack(builLayerPM())
            }
            return true
        } else if (hasChanged) {
            onOkSettings()
            return true
        } else if (predefinedUISettings.getShowCloseButton()) {
          dismissView()
          return true
        }
        context.toast("⛔️", false)
        return false
    }

    private fun showCookiesDialog(pm: UCCookiesDialogPM) {
        val dialog = UCCookiesDialog.newInstance(pm)
        // The dialog goes through the activity's fragment manager, tagged with its class's simple
        // name.
        dialog.show(context.supportFragmentManager, UCCookiesDialog::class.simpleName)
    }

    private fun onCopyControllerId() {
        // Copies the controller ID and uses the localized controller ID label as the hint.
        context.copyToClipboard(
            value = viewData.controllerId,
            hint = dataSettings.internationalizationLabels.general.controllerId
        )
    }
    // endregion

    // region Builders
    private fun buildHeader(settings: UCLayerSettings) =
        headerMapper.map(
            headerSettings = settings.headerSettings,
            internationalizationLabels = dataSettings.internationalizationLabels,
            image = predefinedUISettings.getCustomLogo(),
            logoUrl = dataSettings.customization.logoUrl(),
            showCloseButton = predefinedUISettings.getShowCloseButton(),
            showBackButton = dataSettings.isShowingSecondLayer
        )

    /**
     * The footer is mapped from the layer's footer settings alone, with this class's action
     * methods as button callbacks.
     */
    private fun buildFooter(settings: UCLayerSettings) = footerMapper.map(settings.footerSettings)

    /**
     * Each tab is mapped by its content type: services tabs get service cards and a possible
     * controller ID, category tabs get category cards without one.
     */
    private fun buildContent(settings: UCLayerSettings): UCLayerContentPM {
        val tabsSettings = settings.contentSettings.tabs

        val tabPMs = tabsSettings.map {
            when (val content = it.content) {
                is UCServicesContent -> UCLayerTabPM(
                    title = it.title,
                    contentPM = buildServicesContent(content)
                )
                is UCCategoriesContent -> UCLayerTabPM(
                    title = it.title,
                    contentPM = buildCategoriesContent(content)
                )
            }
        }

        // The initial tab index is passed through unchanged from the content settings.
        return UCLayerContentPM(
            currentIndex = settings.contentSettings.initialTabIndex,
            tabs = tabPMs
        )
    }

    private fun buildServicesContent(content: UCServicesContent) =
        content.cardUISections.map { section ->
            UCCardsContentPM(
                title = section.title,
                cards = section.cards.map { buildServiceCard(it) },
                controllerId = buildControllerID(section)
            )
        }

    /**
     * A section without a controllerID gets no controller ID item; otherwise its copy action
     * copies viewData.controllerId.
     */
    private fun buildControllerID(section: UCCardUISection): UCControllerIdPM? {
        return section.controllerID?.let {
            UCControllerIdPM(
                label = it.label,
                idText = it.value,
                onClickCopy = ::onCopyControllerId
            )
        }
    }

    private fun buildCategoriesContent(content: UCCategoriesContent) =
        content.cardUISections.map { section ->
            UCCardsContentPM(
                title = section.title,
                cards = section.cards.map { buildCategoryCard(it) },
                controllerId = null
            )
        }

    /**
     * Every card gets a toggle binder from the shared mediator, which later supplies
     * getUserDecisions for onSaveSettings.
     */
    private fun buildServiceCard(ui: UCCardUI): UCCardPM {
        val toggleBinder = createMainToggleBinder(ui)
        return serviceMapper.map(
            ui = ui,
            mainToggleBinderHolder = toggleBinder,
            bridge = categoriesServicesMediator,
            labels = dataSettings.internationalizationLabels
        )
    }

    private fun buildCategoryCard(ui: UCCardUI): UCCardPM {
        val toggleBinder = createMainToggleBinder(ui)
        return categoryMapper.map(
            ui = ui,
            mainToggleBinderHolder = toggleBinder,
            bridge = categoriesServicesMediator
        )
    }

    /**
     * The content build creates the cards' toggle binders, so the mediator is started only after
     * the whole presentation model is built.
     */
    private fun builLayerPM(): UCLayerPM {
        val layer = dataSettings.layerSettings
        val pm = UCLayerPM(
            header = buildHeader(layer),
            footer = buildFooter(layer),
            content = buildContent(layer)
        )
        startMediators()
        return pm
    }
    // endregion

    // region Mediators
    private fun createMainToggleBinder(ui: UCCardUI) =
        categoriesServicesMediator.createMainToggleBinder(ui)

    private fun resetMediators() {
        categoriesServicesMediator.reset()
    }

    private fun startMediators() {
        categoriesServicesMediator.start()
    }
    // endregion

    // region Custom Dismiss
    private fun dismissView() {
        // Clears the opt-out state and the dependency manager before the handler dismisses the
        // view.
        tearDown()
        viewHandlers.dismissView.invoke()
    }

    private fun tearDown() {
        optOutToggleValue = null
        // Tears down the shared dependency manager, whose logger onOpenUrl also reads.
        UCDependencyManagerAndroid.tearDown()
    }
    // endregion
}
