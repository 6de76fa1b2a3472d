package com.jalnenix.fcb.di.application.bootstrap

import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapAppRateSettings
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot
import com.jalnenix.fcb.model.bootstrap.BootstrapLive
import com.jalnenix.fcb.model.bootstrap.BootstrapNewsletter
import com.jalnenix.fcb.model.bootstrap.BootstrapPushParameters
import com.jalnenix.fcb.model.bootstrap.BootstrapSso
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard
import com.jalnenix.fcb.model.bootstrap.DummyBootstrap
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds
import com.jalnenix.fcb.model.bootstrap.Locale
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmField

@Module
class BootstrapModule(private val bootstrap: Bootstrap) {
    companion object {
        /**
         * Exposed as a static field so Java callers can reach it without Companion.
         */
        @JvmField
        val DUMMY_BOOTSTRAP: Bootstrap = DummyBootstrap.dummy
    }

    @Provides
    fun provideBootstrap(): Bootstrap {
        return bootstrap
    }

    @Provides
    fun provideBootstrapFeeds(): FlavorBootstrapFeeds {
        return bootstrap.feeds
    }

    @Provides
    fun provideBootstrapLive(): BootstrapLive {
        return bootstrap.live
    }

    /**
     * Can provide null, so every injection site must accept a nullable value.
     */
    @Provides
    fun provideAppRateSettings(): BootstrapAppRateSettings? {
        return bootstrap.appRateSettings
    }

    @Provides
    fun provideBootstrapCompetitionsIds(): BootstrapCompetitionsIds {
        // When competitionsIds is missing, an object with seven empty strings is provided instead,
        // so injecting it never yields null.
        return bootstrap.pathParameters.competitionsIds ?: BootstrapCompetitionsIds("", "", "", "", "", "", "")
    }

    @Provides
    fun providePushParameters(): BootstrapPushParameters? {
        return bootstrap.pushParameters
    }

    /**
     * The configuration carries no Hublot block; null is provided, and the fixtures screen hands it
     * on to its cards as it is.
     */
    @Provides
    fun provideBootstrapHublot(): BootstrapHublot? {
        return null
    }

    /**
     * The configuration's newsletter block; without one null is provided, and a sign-up ends in the
     * subscription error (DefaultSubscriptionRepository).
     */
    @Provides
    fun provideBootstrapNewsletter(): BootstrapNewsletter? {
        return bootstrap.newsletter
    }

    /**
     * The configuration carries no sso block (its sign-in addresses are in ssoUrls); null is
     * provided.
     */
    @Provides
    fun provideBootstrapSso(): BootstrapSso? {
        return null
    }

    /**
     * The configuration carries no tagboard block; null is provided, and so are the two board URLs
     * read from it.
     */
    @Provides
    fun provideBootstrapTagboard(): BootstrapTagboard? {
        return null
    }

    @Provides
    @TagboardSocialPostsBoardUrl
    fun provideSocialBoardUrl(currentLocale: Locale): String? {
        return provideBootstrapTagboard()?.socialPostsBoardUrl?.getUrl(currentLocale.path)
    }

    @Provides
    @TagboardMiaSanMiaBoardUrl
    fun provideMiaSanMiaBoardUrl(currentLocale: Locale): String? {
        return provideBootstrapTagboard()?.miasanmiaBoardUrl?.getUrl(currentLocale.path)
    }
}
