package com.jalnenix.fcb.screens.gallery

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.IntentsUtils
import com.jalnenix.fcb.utils.tracking.ContentBlocked
import com.jalnenix.fcb.utils.tracking.ContentType
import com.jalnenix.fcb.utils.tracking.ObjectType
import com.jalnenix.fcb.utils.tracking.Section
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.pointerInput
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.coroutines.launch
import rx.functions.Action0
import timber.log.Timber
import java.util.Locale

class GalleryFragment :
    BaseMainFragment<GalleryFragment.VH, GalleryContract.View, GalleryContract.Presenter>(),
    GalleryContract.View {

    companion object {
        /**
         * The same key holds either a String id or a list of images, depending on which factory
         * built the fragment, so the reader of the arguments has to check which type it got.
         */
        const val idKey = "gallery_id_key"

        fun newInstance(galleryId: String): GalleryFragment {
            return GalleryFragment().apply {
                arguments = bundleOf(idKey to galleryId)
            }
        }

        fun newInstance(images: List<ImageSource>): GalleryFragment {
            return GalleryFragment().apply {
                arguments = bundleOf(idKey to images)
            }
        }
    }

    /**
     * Stays empty until displayGallery runs. onPhotoSelected skips work while it is empty, and the
     * share button uses getOrNull so it cannot read past the end.
     */
    private var galleryItems = emptyList<ImageSource>()


    // Tracking fields
    private var upscoreTracker: UpscoreTracker? = null
    /**
     * Held as Compose snapshot state, so the overlay composition recomposes when updateChannelId
     * sets it. startGalleryTracking also prefers this value over its own parameter.
     */
    private var channelId by mutableStateOf<ChannelId?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the gallery follow the device sensor in every direction. onDestroy calls
        // setOrientation on the activity to restore its usual orientation.
        activity?.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

        (activity as? FcbActivity)?.hideSystemUI()

        // The tracker is built only while the fragment is attached to an activity. It is
        // registered as a lifecycle observer so it can react to this fragment's lifecycle, and
        // startGalleryTracking later feeds it the gallery data.
        activity?.let { activity ->
            upscoreTracker = UpscoreTracker(
                context = activity,
                loginStateRepository = ApiService.getLoginStateRepository(),
                paywallPermissionsRepository = ApiService.getPaywallPermissionsRepository(),
                apolloDataSource = ApiService.apolloTokenDataSource
            ).also { tracker ->
                lifecycle.addObserver(tracker)
            }
            Timber.d("GalleryFragment: Initialized upscoreTracker: $upscoreTracker")
        }
    }

    override fun onDestroy() {
        Timber.d("GalleryFragment: onDestroy called, calling stopTracking")
        // Stops tracking explicitly before the reference is dropped, so the session ends even
        // though the observer stays registered.
        upscoreTracker?.stopTracking()
        upscoreTracker = null
        super.onDestroy()
        (activity as? FcbActivity)?.setOrientation()
        (activity as? FcbActivity)?.showSystemUI()
    }

    override fun getContentViewRes() = R.layout.activity_photo_gallery

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): VH {
        return VH(view)
    }

    override fun getFragmentStatusBarRelation(): Int = TRANSPARENT_STATUS_BAR

    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun displayGallery(galleryItems: List<ImageSource>) {
        this.galleryItems = galleryItems
        // The adapter gets updateControlsVisibility as its callback, so a tap on a photo shows or
        // hides the overlay controls.
        viewHolder?.viewPager?.adapter = PhotoGalleryAdapter(galleryItems, ::updateControlsVisibility)
        viewHolder?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPhotoSelected(position)
            }
        })
        // Starts far from page 0 so the user can also swipe backwards. For example, with 5 photos
        // the pager opens at item 50, and getRealItemPosition(5, 50) = 0, which is the first
        // photo.
        viewHolder?.viewPager?.setCurrentItem(galleryItems.size * 10, false)
    }

    private fun onPhotoSelected(position: Int) {
        viewHolder?.takeIf { galleryItems.isNotEmpty() }?.apply {
            // Maps the large pager position back to a list index, for example position 53 with 5
            // photos gives index 3.
            val normalizedPosition = getRealItemPosition(galleryItems.size, position)
            var description = galleryItems[normalizedPosition].caption.orEmpty()
            val copyright = galleryItems[normalizedPosition].copyright.orEmpty()

            description = when {
                description.isNotEmpty() && copyright.isNotEmpty() -> "$description | $copyright"
                description.isNotEmpty() -> description
                copyright.isNotEmpty() -> copyright
                else -> ""
            }

            // Builds a counter such as "3 <localized word> 12" for index 2 of 12 photos, with
            // digits formatted for the default locale.
            val currentPhotoLabel = String.format(Locale.getDefault(),
                "%d ${FcbLocalization.localized("photo_gallery_pagination")} %d", normalizedPosition + 1,
                galleryItems.size)

            updateCurrentPhotoInfo(photoDescription = description, currentPhotoLabel = currentPhotoLabel)
        }
    }

    /**
     * Html.fromHtml renders any markup in the caption or counter. A null argument leaves that
     * view's previous text in place.
     */
    private fun updateCurrentPhotoInfo(photoDescription: String?, currentPhotoLabel: String?) {
        photoDescription?.let {
            viewHolder?.photoDescriptionTextView?.text = Html.fromHtml(it)
        }
        currentPhotoLabel?.let {
            viewHolder?.currentPhotoLabelTextView?.text = Html.fromHtml(it)
        }
    }

    override fun updateTitle(title: String?) {
        viewHolder?.galleryTitleTextView?.text = title
    }

    override fun updateChannelId(channelId: String) {
        this.channelId = ChannelId(channelId)
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled if the fragment's lifecycle is destroyed
     * before the permissions come back.
     */
    override fun startGalleryTracking(
        galleryId: String,
        title: String?,
        channelId: String,
        pubdate: String?,
        author: String?,
    ) {
        Timber.d("GalleryFragment: startGalleryTracking called - galleryId=$galleryId, title=$title, upscoreTracker=$upscoreTracker")
        lifecycleScope.launch {
            val contentPaywall =
                (this@GalleryFragment.channelId ?: ChannelId(channelId)).toPaywallPermissions()
            val userPermissions = LoginManager.getPermissions()
            val missingPaywalls: Set<ContentPaywall> =
                contentPaywall.checkForMissingPermissions(userPermissions)
            // A channel with no paywall permissions counts as FREE and any other channel as
            // HIGHLIGHTS. Content counts as blocked when the user lacks at least one of the
            // channel's permissions.
            val contentType: ContentType = if (contentPaywall.isEmpty()) ContentType.FREE else ContentType.HIGHLIGHTS
            val paywallStatus: ContentBlocked = if (missingPaywalls.isNotEmpty()) ContentBlocked.YES else ContentBlocked.NO
            upscoreTracker?.startTracking(
                objectId = galleryId,
                objectType = ObjectType.GALLERY,
                contentType = contentType,
                contentBlocked = paywallStatus,
                section = Section.GALLERY.value,
                taxonomy = "Tag_gallery",
                tags = null,
                pubdate = pubdate,
                author = author,
            )
        }
    }

    /**
     * Flips each control bar on its own, so the top and bottom bars stay in step only if they
     * start with the same visibility.
     */
    private fun updateControlsVisibility() {
        viewHolder?.also {
            it.topControls.visibility = if (it.topControls.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            it.bottomControls.visibility =
                if (it.bottomControls.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun showLoading(loading: Boolean) {
        viewHolder?.progressView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showError(@StringRes errorMessage: Int, onRetryAction: Action0?) {
        showError(getString(errorMessage), onRetryAction)
    }

    /**
     * Hides sharing, since there is no photo to share, and forces the top controls visible so the
     * close button can still be reached.
     */
    override fun showNoItems() {
        viewHolder?.also {
            it.shareButton.visibility = View.GONE
            it.topControls.visibility = View.VISIBLE
            it.noItemsIndicator.visibility = View.VISIBLE
            it.noItemsIcon.setColorFilter(
                ResourcesCompat.getColor(
                    resources,
                    R.color.text_white_headline,
                    null
                )
            )
        }
    }

    /**
     * Requires a size above zero. Non-negative positions wrap by modulo, for example 12 with size
     * 5 gives 2. Negative ones are shifted up by size, for example -2 with size 5 gives -2 % 5 =
     * -2, then 5 + (-2) = 3.
     */
    private fun getRealItemPosition(size: Int, position: Int): Int {
        return if (position >= 0) {
            position % size
        } else {
            size + (position % size)
        }
    }

    /**
     * Looks up every gallery view once and wires its click handlers and the paywall overlay,
     * reading the fragment's fields and presenter through the inner-class reference.
     */
    inner class VH(view: View) : BaseMainFragment<VH, GalleryContract.View, GalleryContract.Presenter>.ViewHolder(view) {
        private val photoGalleryRoot: View = view.findViewById(R.id.activity_photo_gallery_root)
        private val overlay = view.findViewById<ComposeView>(R.id.photo_gallery_overlay)
        val progressView: View = view.findViewById(R.id.photo_gallery_progress_view)
        val galleryTitleTextView: TextView? = view.findViewById(R.id.photo_gallery_title_tv)
        val topControls: View = view.findViewById(R.id.photo_gallery_top_controls)
        val bottomControls: View = view.findViewById(R.id.photo_gallery_bottom_controls)
        private val closeButton: View = view.findViewById(R.id.photo_gallery_close_button)
        val shareButton: View = view.findViewById(R.id.photo_gallery_share_button)
        val photoDescriptionTextView: TextView = view.findViewById(R.id.photo_gallery_description_tv)
        val currentPhotoLabelTextView: TextView = view.findViewById(R.id.photo_gallery_current_photo_label_tv)
        val viewPager: ViewPager2 = view.findViewById(R.id.photo_gallery_photo_view_pager)
        private val leftArrow: View = view.findViewById(R.id.photo_gallery_left_arrow)
        private val rightArrow: View = view.findViewById(R.id.photo_gallery_right_arrow)
        val noItemsIcon: ImageView = view.findViewById(R.id.photo_gallery_no_items_icon)
        val noItemsIndicator: View = view.findViewById(R.id.photo_gallery_no_items_indicator)

        init {
            // Gives the icon-only controls a localized spoken label and announces them as buttons
            // to accessibility services.
            setMenuAccessibility(
                shareButton,
                FcbLocalization.localized("share_image_link"),
                "",
                Button::class.java.name,
                false
            )
            setMenuAccessibility(
                closeButton,
                FcbLocalization.localized("gallery_close"),
                "",
                Button::class.java.name,
                false
            )

            setMenuAccessibility(
                rightArrow,
                FcbLocalization.localized("gallery_arrow_next"),
                "",
                Button::class.java.name,
                false
            )

            setMenuAccessibility(
                leftArrow,
                FcbLocalization.localized("gallery_arrow_previous"),
                "",
                Button::class.java.name,
                false
            )

            // Hides the app's bottom navigation so the gallery fills the screen.
            bottomNavigationView?.visibility = View.GONE

            // Closes through the back dispatcher, so closing takes the same path as the system
            // back gesture.
            closeButton.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            shareButton.setOnClickListener {
                // Shares the URL of the photo currently shown, mapping the pager position the same
                // way onPhotoSelected does. If there is no such item, it does nothing.
                val galleryItem = galleryItems.getOrNull(getRealItemPosition(galleryItems.size, viewPager.currentItem))
                    ?: return@setOnClickListener
                IntentsUtils.shareText(shareButton.context, galleryItem.url, FcbLocalization.localized("share_photo_link"))
            }

            leftArrow.setOnClickListener {
                // Each arrow moves exactly one page. Because the pager starts at size * 10, the
                // left arrow has room to go back before reaching position 0.
                viewPager.currentItem--
            }

            rightArrow.setOnClickListener {
                viewPager.currentItem++
            }

            overlay.setContent {
                AppTheme {
                    val localContext = LocalContext.current
                    val channelId = this@GalleryFragment.channelId
                    val contentPaywallPermissions = channelId?.toPaywallPermissions() ?: emptySet()
                    // Starts from an empty set and is replaced once LoginManager returns the
                    // user's permissions. Until then, missing permissions are worked out against
                    // no permissions at all.
                    val currentPermissionsState = produceState(initialValue = emptySet()) {
                        value = LoginManager.getPermissions()
                    }
                    // Recomputed only when the loaded permission set changes.
                    val missingPermissions = remember(currentPermissionsState.value) {
                        contentPaywallPermissions.checkForMissingPermissions(
                            currentPermissionsState.value
                        )
                    }
                    // RenderEffect blur exists only on Android 12 (API 31) and later. Older
                    // devices get a half-transparent black layer instead.
                    val isApi31 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    if (missingPermissions.contains(ContentPaywall.MyDradaTec)) {
                        // The full-size box sits over the gallery while the MyDradaTec paywall is
                        // missing.
                        Box(
                            Modifier
                                .pointerInput(PointerEventPass.Initial)
                                .background(if (isApi31) Color.Transparent else Color.Black.copy(alpha = 0.5f))
                                .fillMaxSize()
                        )
                        // Blurs the whole gallery root with a 50 px radius in both directions.
                        // onDispose removes the blur when this branch leaves the composition, for
                        // example once the permission is no longer missing.
                        if (isApi31)
                            DisposableEffect(Unit) {
                                photoGalleryRoot.setRenderEffect(
                                    RenderEffect.createBlurEffect(
                                        50f,
                                        50f,
                                        Shader.TileMode.CLAMP
                                    )
                                )
                                onDispose {
                                    photoGalleryRoot.setRenderEffect(null)
                                }
                            }
                        // Asks the presenter to run the paywall check again each time the set of
                        // missing permissions changes. If the user cancels, the gallery closes
                        // through the back dispatcher.
                        LaunchedEffect(key1 = missingPermissions) {
                            presenter.checkPaywall(localContext, contentPaywallPermissions,
                                onPermitted = {
                                    // Content is allowed
                                },
                                onCancel = {
                                    // Navigate back
                                    activity?.onBackPressedDispatcher?.onBackPressed()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getViewForPresenter(): GalleryContract.View = this

    override fun getToolbarType(): Int {
        return NO_TOOLBAR_FIT
    }
}
