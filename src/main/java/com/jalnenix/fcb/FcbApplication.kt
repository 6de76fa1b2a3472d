package com.jalnenix.fcb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.jalnenix.fcb.di.application.ApplicationComponent
import com.jalnenix.fcb.di.application.ApplicationModule
import com.jalnenix.fcb.di.application.DaggerApplicationComponent
import com.jalnenix.fcb.di.application.bootstrap.BootstrapConfiguredComponent
import com.jalnenix.fcb.di.application.bootstrap.BootstrapModule
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationComponent
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationNotInitializedException
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.MenuModule
import com.jalnenix.fcb.di.application.connection.ConnectionComponent
import com.jalnenix.fcb.di.application.router.RouterComponent
import com.jalnenix.fcb.di.application.router.RouterModule
import com.jalnenix.fcb.di.application.router.RouterNotInitializedException
import com.jalnenix.fcb.di.application.splash.SplashActivityComponent
import com.jalnenix.fcb.localization.activity.FlavorActivityComponent
import com.jalnenix.fcb.model.backend.UsercentricsConfig
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.settings.uc.UsercentricsHelper
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity
import com.jalnenix.fcb.settings.DebugSettings
import com.jalnenix.fcb.settings.UserSettings
import com.jalnenix.fcb.utils.helper.PrefsHelper
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.StoryTellerTracker
import com.jalnenix.fcb.utils.tracking.TrackingUtils
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingNotification
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingOverlayManager
import com.jalnenix.fcb.utils.tracking.overhaul.WithCounter
import com.torsano.Storyteller
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerHelper
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import timber.log.Timber

/**
 * The application: builds the application component in onCreate and keeps the sub-components the
 * screens reach through it. Bootstrap, localization and activity components exist only once the
 * splash has loaded the configuration; the router component is rebuilt by each resumed activity.
 */
class FcbApplication : Application(), ViewModelStoreOwner {

    lateinit var applicationComponent: ApplicationComponent

    /** The view models the article library shares between an article and its gallery (ArticleModuleConfig.application). */
    override val viewModelStore = ViewModelStore()

    @set:Inject
    lateinit var fcbTracking: FcbTracking

    @set:Inject
    lateinit var debugSettings: DebugSettings

    @set:Inject
    lateinit var userSettings: UserSettings

    @set:Inject
    var currentLocale: Locale? = null

    /**
     * The locale the app shows; the language screen sets it before the restart.
     */
    @set:Inject
    var locale: Locale? = null

    var splashActivityComponent: SplashActivityComponent? = null
        private set

    var connectionComponent: ConnectionComponent? = null
        private set

    @get:JvmName("getRouterComponentOrNull")
    var routerComponent: RouterComponent? = null
        private set

    var bootstrapConfiguredComponent: BootstrapConfiguredComponent? = null
        private set

    @get:JvmName("getLocalizationComponentOrNull")
    var localizationComponent: LocalizationComponent? = null
        private set

    private var menu: BootstrapMenu? = null

    /**
     * For the Java callers, which catch the exception while the router is not built yet.
     */
    fun getRouterComponent(): RouterComponent = routerComponent ?: throw RouterNotInitializedException()

    /**
     * For the Java callers, which catch the exception before the splash has loaded the bundle.
     */
    fun getLocalizationComponent(): LocalizationComponent = localizationComponent ?: throw LocalizationNotInitializedException()

    val isBootstrapConfigured: Boolean
        get() = bootstrapConfiguredComponent != null

    /**
     * Installation id for the library's tracking, kept in the local preferences.
     */
    val userId: UUID by lazy {
        val prefs = getSharedPreferences(PREFS_LOCAL, Context.MODE_PRIVATE)
        val stored = prefs.getString(PREF_USER_ID, null)
        stored?.let { runCatching { UUID.fromString(it) }.getOrNull() }
            ?: UUID.randomUUID().also { prefs.edit().putString(PREF_USER_ID, it.toString()).apply() }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Instance = this
        UCHelper = UsercentricsHelper(applicationContext)
        // A process the home-screen widget starts runs no splash: its match query needs the address too.
        MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
        applicationComponent.inject(this)
        splashActivityComponent = applicationComponent.createSplashActivityComponent()
        registerActivityLifecycleCallbacks(TrackingOverlayManager { userSettings.isDebugTracking })
    }

    fun initConnectionComponent() {
        if (connectionComponent == null) {
            connectionComponent = applicationComponent.createConnectionComponent()
        }
    }

    fun initRouterComponent(routerModule: RouterModule) {
        routerComponent = applicationComponent.createRouterComponent(routerModule)
    }

    fun releaseRouterComponent() {
        routerComponent = null
    }

    fun initBootstrapComponent(bootstrap: Bootstrap) {
        bootstrapConfiguredComponent = applicationComponent.createBootstrapConfiguredComponent(BootstrapModule(bootstrap))
    }

    /**
     * Also hands the bundle to the library's [FcbLocalization], in the locale the user has now: the splash (no
     * FcbActivity, whose onResume does it later) reads it at once for its update dialog.
     */
    fun initLocalizationComponent(messageBundle: Map<String, String>) {
        localizationComponent = bootstrapConfiguredComponent?.getLocalizationComponent(LocalizationModule(resources, messageBundle))
        initSharedLocalization(messageBundle, userSettings.selectedLocale.path)
    }

    fun initMenu(bootstrapMenu: BootstrapMenu) {
        menu = bootstrapMenu
    }

    fun initUsercentrics(ucConfig: UsercentricsConfig?) {
        UCHelper.config = ucConfig
    }

    fun createActivityComponent(): FlavorActivityComponent? {
        val bootstrapMenu = menu ?: return null
        return localizationComponent?.createActivityComponent(MenuModule(bootstrapMenu))
    }

    /**
     * Hands the message bundle to the library screens, in the language of the locale path.
     */
    fun initSharedLocalization(rawMap: Map<String, String>, localePath: String) {
        val language = Language.values().firstOrNull { it.languageCode.equals(localePath, ignoreCase = true) }
            ?: Language.German
        FcbLocalization.initialize(rawMap, language)
        TrackingUtils.locale = language.languageCode
    }

    fun initStoryTeller() {
        val optIn = PrefsHelper.getStoryTellerOptIn(this)
        StoryTellerHelper.initStoryTeller(
            BuildConfig.STORYTELLER_API_KEY,
            (currentLocale ?: locale)?.locale?.language ?: Language.German.languageCode,
            Storyteller.StorytellerEventTrackingOptions(
                enablePersonalization = optIn,
                enableStorytellerTracking = optIn,
                enableUserActivityTracking = optIn,
                enableAdTracking = optIn,
                enableFullVideoAnalytics = optIn,
                enableRemoteViewingStore = optIn,
            ),
            StoryTellerTracker(),
        ) { uri: Uri -> routerComponent?.router?.processDeeplink(uri) }
    }

    companion object {
        private const val PREFS_LOCAL = "com.jalnenix.fcb.local"
        private const val PREF_USER_ID = "tracking_user_id"

        @get:JvmName("getInstanceProperty")
        lateinit var instance: FcbApplication
            private set

        @JvmStatic
        fun getInstance(): FcbApplication = instance

        /**
         * The same object as [instance], for the callers that read the static field.
         */
        @get:JvmName("getInstanceField")
        lateinit var Instance: FcbApplication

        @get:JvmName("getUCHelperField")
        lateinit var UCHelper: UsercentricsHelper

        val ucHelper: UsercentricsHelper
            get() = UCHelper

        val isUCHelperInitialized: Boolean
            get() = this::UCHelper.isInitialized

        /**
         * Filled by the trackers while debug tracking is on; read by the tracking overlay.
         */
        val trackingNotifications: Channel<WithCounter<TrackingNotification>> = Channel(Channel.UNLIMITED)

        fun getUCHelper(): UsercentricsHelper = UCHelper

        operator fun get(context: Context): FcbApplication = context.applicationContext as FcbApplication

        /**
         * Starts the splash in a new task and ends the process, so every component is built
         * again.
         */
        fun restartApp(context: Context) {
            val intent = Intent(context, FlavorSplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            (context as? Activity)?.finishAffinity()
            Runtime.getRuntime().exit(0)
        }
    }
}
