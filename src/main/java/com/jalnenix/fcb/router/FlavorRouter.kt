/*
 * Extends FcbRouter with screens that only this router type offers, such as search, TV search,
 * theme change, authorization, feedback, content overview, player profile and store links. It also
 * redeclares the fragment and back-stack methods of FcbRouter with override.
 * FlavorNavigationDelegate depends on this type for menu navigation.
 */
package com.jalnenix.fcb.router

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.overview.OverviewInfos
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.PlayerId

interface FlavorRouter : FcbRouter {
    fun showSearchScreen()

    fun showSearchTvScreen()

    fun showFeedback(email: String, chooseAppTitle: String, subject: String)

    fun showAuthorizationScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization)

    fun showChangeTheme()

    fun showContentOverviewScreen(values: OverviewInfos)

    /**
     * players is NonEmpty, so it always holds at least one PlayerId.
     */
    fun showPlayerProfileScreen(players: NonEmpty<PlayerId>, initial: PlayerId)

    fun showAppInStore(appUrl: String)

    /**
     * These overrides add no body or default and keep the same parameters, so implementers face
     * the same contract as in FcbRouter.
     */
    override fun setFragment(fragment: Fragment, addToBackStack: Boolean, isHomeFragment: Boolean)

    override fun setFragment(clazz: Class<*>, addToBackStack: Boolean, isHomeFragment: Boolean)

    override fun setFragment(tag: String, arguments: Bundle?, addToBackStack: Boolean, isHomeFragment: Boolean)

    override fun setRootFragment(fragment: Fragment)

    override fun setHomeFragment(fragment: Fragment)

    override fun popUpTo(tag: String, isContainsFragmentTag: Boolean)

    override fun beforeGoBack()

    override fun hasFragment(): Boolean

    override fun finishCurrentFragment()
}
