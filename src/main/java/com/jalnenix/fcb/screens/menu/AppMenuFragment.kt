/*
 * Shows the app menu in a Compose view hosted by a fragment. The view holder sets the compose
 * content, which renders the injected bootstrap menu with the current login state. Item clicks go
 * to the presenter by menu id. Login state also updates the toolbar's SSO icon.
 */
package com.jalnenix.fcb.screens.menu

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnenix.compose.fcbtv.screen.stage.setSsoIcon
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import javax.inject.Inject

class AppMenuFragment : BaseMainFragment<AppMenuFragment.VH?, AppMenuContract.View?, AppMenuPresenter?>(), AppMenuContract.View {
    
    /**
     * Must be set by inject() before the view holder's compose content composes, or reading this
     * lateinit property throws.
     */
    @set:Inject
    lateinit var bootstrapMenu: BootstrapMenu
    
    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): VH {
        return VH(view)
    }
    
    /**
     * Requires the host activity to be an FcbActivity; any other host fails the cast.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }
    
    override fun init() {
        super.init()
        showCenterToolbarLogo()
        showSSOIcon()
    }
    
    override fun getContentViewRes(): Int {
        return R.layout.fragment_compose_default
    }
    
    override fun getViewForPresenter(): AppMenuContract.View {
        return this
    }
    
    inner class VH(view: View) : ViewHolder(view) {
        
        init {
            view.findViewById<ComposeView>(R.id.cv_root).setContent {

                // Holds null until the repository emits, and collection follows the lifecycle.
                val loginState = getLoginStateRepository(ApiService).observe()
                    .collectAsStateWithLifecycle(null)
                AppTheme {
                    // Reruns whenever the login value changes; a null value leaves the SSO icon as
                    // it was.
                    LaunchedEffect(loginState.value) {
                        loginState.value?.let { login ->
                            ssoIcon?.setSsoIcon(login)
                        }
                    }
                    AppMenuCompose().AppMenu(
                        menu = bootstrapMenu,
                        itemClicked = { menuId ->
                            presenter.navigateToMenuItem(menuId)
                        }, state = loginState.value, onDismiss = {})
                }
               
            }
        }
    }
}
