/*
 * Hosts a Compose image detail screen inside a base fragment layout that uses a transparent status
 * bar and no toolbar. newInstance stores ImageDetailArgs in the arguments bundle, and the
 * ViewHolder reads them back when it is built, then fills the cv_root ComposeView. The Compose
 * tree creates an ImageDetailViewModel, collects its uiState, works out the subscribable paywall
 * set from a successful gallery response, and draws a Paywall overlay above ImageDetailScreen,
 * which acts as the haze source. Fullscreen changes hide or show the system bars and animate the
 * background color. The presenter is used only to check the paywall.
 */
package com.jalnenix.fcb.screens.imagedetail

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.image.imagedetail.getGalleryRepository
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.image.imagedetail.ImageDetailContent
import de.dradatec.miasanmia.image.imagedetail.ImageDetailScreen
import de.dradatec.miasanmia.image.imagedetail.ImageDetailViewModel
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.ScreenOrientation
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.collections.immutable.persistentSetOf

class ImageDetailParentFragment : BaseMainFragment<ImageDetailParentFragment.ViewHolder, ImageDetailParentContract.View, ImageDetailParentContract.Presenter>(), ImageDetailParentContract.View {

    companion object {
        /**
         * newInstance and the ViewHolder init must use this same key, or the args read back as
         * null and no content is shown.
         */
        private const val IMAGE_DETAIL_ARGS = "image_detail_args"

        /**
         * bundleOf stores the args as a Parcelable, matching the getParcelable reads in the
         * ViewHolder.
         */
        fun newInstance(args: ImageDetailArgs): ImageDetailParentFragment {
            return ImageDetailParentFragment().apply {
                arguments = bundleOf(
                    IMAGE_DETAIL_ARGS to args,
                )
            }
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is attached to any activity other than
     * FcbActivity.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * The layout must contain a ComposeView with id cv_root, which the ViewHolder init looks up.
     */
    override fun getContentViewRes(): Int = R.layout.fragment_compose_default

    override fun getFragmentStatusBarRelation(): Int = TRANSPARENT_STATUS_BAR

    override fun getToolbarType(): Int = NO_TOOLBAR_FIT

    override fun getViewForPresenter(): ImageDetailParentFragment = this

    /**
     * The screen's data arrives through ImageDetailViewModel in the Compose content, not through
     * these contract callbacks.
     */
    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) {
    }

    override fun showLoading(loading: Boolean) {
    }

    override fun showNoItems() {
    }

    @SuppressLint("WrongConstant")
    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, ImageDetailParentContract.View, ImageDetailParentContract.Presenter>.ViewHolder(view) {

        init {
            // The bottom navigation is hidden as soon as the view holder is created, before the
            // args are checked.
            bottomNavigationView?.visibility = View.GONE
            // API 33 and above use the typed getParcelable overload, and older versions use the
            // deprecated untyped one. Both return null when the key is absent.
            val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(IMAGE_DETAIL_ARGS, ImageDetailArgs::class.java)
            } else {
                @Suppress("DEPRECATION") arguments?.getParcelable<ImageDetailArgs>(IMAGE_DETAIL_ARGS)
            }

            // With null args, setContent is never called and the ComposeView stays blank.
            if (args != null) {
                view.findViewById<ComposeView>(R.id.cv_root).setContent {
                    AppTheme {
                        val context = LocalContext.current
                        // A safe cast, so on any other host the orientation callback below does
                        // nothing.
                        val activity = activity as? FcbActivity
                        // The initializer runs only when the current ViewModelStoreOwner has no
                        // ImageDetailViewModel yet, so later recompositions reuse the instance
                        // built from the first args.
                        val viewModel: ImageDetailViewModel = viewModel {
                            createImageDetailViewModel(args, this)
                        }
                        Box {
                            // collectAsStateWithLifecycle collects only while the lifecycle is at
                            // least STARTED.
                            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                            val hazeState = rememberHazeState(true)
                            // A Gallery with a Success response yields the permissions for its
                            // channelId. A Gallery that is loading or failed, and any Images
                            // content, yield an empty set. The when has no else branch, so the
                            // compiler requires it to cover every ImageDetailContent case.
                            val paywall: Set<ContentPaywall> = when (val content = uiState.content) {
                                is ImageDetailContent.Gallery -> {
                                    val response = content.response
                                    if (response is Response.Success) {
                                        response.value.channelId.toPaywallPermissions()
                                    } else {
                                        emptySet()
                                    }
                                }

                                is ImageDetailContent.Images -> emptySet()
                            }

                            // zIndex 1f draws the paywall above ImageDetailScreen, which keeps the
                            // default of 0. onPermit passes both callbacks on to
                            // presenter.checkPaywall inside wrapping lambdas.
                            Paywall(
                                paywall = uiState.permissions,
                                areSubscribablePermissionsAsked = paywall,
                                hazeState = hazeState,
                                onPermit = { scrollPermissions, onPermitted, onCancel ->
                                    presenter.checkPaywall(
                                        context,
                                        scrollPermissions,
                                        { onPermitted() },
                                        { onCancel() },
                                    )
                                },
                                modifier = Modifier.zIndex(1f),
                            )
                            StatusBarHandler()

                            // When AppTheme.activity or its window is null, insetsController is
                            // null. The fullscreen callback then changes nothing, not even the
                            // background color.
                            val activityWindow = AppTheme.activity
                            val window = activityWindow?.window
                            val insetsController =
                                if (window != null) WindowCompat.getInsetsController(window, window.decorView) else null

                            // Both orientations are allowed here; when this leaves, the activity
                            // is asked to apply its own orientation again.
                            ScreenOrientation(
                                allowed = persistentSetOf(ScreenOrientation.Portrait, ScreenOrientation.Landscape),
                                onActivity = { activity?.setOrientation() },
                            )

                            val appBackgroundColor = AppTheme.appColors.appBackground
                            // remember keeps the first appBackgroundColor as the starting value.
                            // Leaving fullscreen resets it to the color captured by the lambda.
                            var backgroundColor by remember { mutableStateOf(appBackgroundColor) }
                            // Each change of backgroundColor animates from the current color to
                            // the new one instead of jumping.
                            val color = animateColorAsState(
                                targetValue = backgroundColor,
                                label = "background color",
                            )
                            // Each image selection is tracked with its URL, the computed paywall
                            // set and the current permissions.
                            ImageDetailScreen(
                                state = uiState,
                                onImageSelect = { imageSource ->
                                    track(
                                        parseState = uiState,
                                        imageDetailArgs = args,
                                        clickedUrl = imageSource.url,
                                        paywalls = paywall,
                                        permissions = uiState.permissions,
                                    )
                                },
                                onFullscreenChange = { isFullScreen ->
                                    insetsController?.let {
                                        // Full screen hides the system bars on a black background
                                        if (isFullScreen) {
                                            backgroundColor = Color.Black
                                            insetsController.hide(WindowInsetsCompat.Type.statusBars())
                                            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
                                            // With transient bars, a swipe shows the system bars
                                            // only briefly before they hide again.
                                            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                                        } else {
                                            backgroundColor = appBackgroundColor
                                            insetsController.show(WindowInsetsCompat.Type.statusBars())
                                            insetsController.show(WindowInsetsCompat.Type.navigationBars())
                                            // Here a swipe brings the bars back to stay, which
                                            // matters only if they were hidden by other means.
                                            insetsController.systemBarsBehavior =
                                                WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
                                        }
                                    }
                                },
                                onBack = { this@ImageDetailParentFragment.activity?.onBackPressedDispatcher?.onBackPressed() },
                                modifier = Modifier
                                    .background(color.value)
                                    .hazeSource(hazeState),
                            )
                        }
                    }
                }
            }
        }

        /**
         * Builds the view model from the gallery and paywall permission repositories obtained from
         * ApiService, together with the screen args.
         */
        private fun createImageDetailViewModel(
            args: ImageDetailArgs,
            extras: CreationExtras,
        ): ImageDetailViewModel {
            return ImageDetailViewModel(
                ApiService.getGalleryRepository(),
                getPaywallPermissionsRepository(ApiService),
                args,
            )
        }
    }
}
