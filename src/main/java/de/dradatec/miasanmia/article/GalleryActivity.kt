/*
 * Shows an article's image gallery full screen as a swipeable pager, reading the gallery list,
 * start position and metadata from a SharedArticleViewModel kept by the application. The adapter
 * turns each gallery entry into an ImageFragment that loads the 16:9 image URL and alt text.
 * changeCaption refreshes the counter, caption, arrows and share URL for the visible page: once on
 * open, then on every page change. trackGalleryView reports the gallery once for the opening
 * position, and closing stops tracking only if that report was made.
 */
package de.dradatec.miasanmia.article

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.article.databinding.ActivityArticleGalleryBinding
import de.dradatec.miasanmia.article.databinding.ItemGalleryFullscreenBinding
import de.dradatec.miasanmia.article.helper.hideSystemUI
import de.dradatec.miasanmia.article.helper.shareText
import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.article.helper.visibleOrInvisible
import de.dradatec.miasanmia.article.viewmodel.SharedArticleViewModel
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.toImageSource

internal class GalleryActivity : BaseActivity() {
    private val binding: ActivityArticleGalleryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityArticleGalleryBinding.inflate(layoutInflater)
    }
    private var mAdapter: GalleryFullscreenAdapter? = null
    /**
     * Set by changeCaption for the visible page and read by the share button, so sharing always
     * uses the last page captioned; empty when the image has no source.
     */
    private var currentImageUrl = ""
    private var sharedArticleViewModel: SharedArticleViewModel? = null
    private var galleryTitle: String? = null
    /**
     * Set before trackGalleryView's data checks, so tracking is attempted at most once per
     * activity instance; the close button also reads it.
     */
    private var hasTrackedGallery: Boolean = false

    /**
     * One fragment per gallery entry; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible
     * page's fragment reaches the resumed state.
     */
    class GalleryFullscreenAdapter(
        fragmentManager: FragmentManager?,
        private val gallery: List<ArticleQuery.Image>
    ) : FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return gallery.size
        }

        override fun getItem(position: Int): Fragment {
            return ImageFragment.init(
                gallery[position].image!!.imagePresetFragment!!.toImageSource()
            )
        }
    }

    class ImageFragment : Fragment(R.layout.item_gallery_fullscreen), View.OnClickListener {
        private val binding: ItemGalleryFullscreenBinding by viewBinding(
            ItemGalleryFullscreenBinding::bind
        )
        private var imageUrl: String? = ""
        private var imageDescription: String? = ""

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // getString yields null for a missing key, which is why the URL is only loaded through
            // a null-safe let below.
            arguments?.run {
                imageUrl = getString("url")
                imageDescription = getString("description")
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            imageUrl?.let { binding.ivPhotoView.loadOptimizedDelayed(it, TransformationPreset.Original) }
            binding.ivPhotoView.setOnClickListener(this)
            binding.ivPhotoView.contentDescription = imageDescription
            // Only the placeholder matching the host app type is visible; the other is removed
            // from layout.
            binding.ivPlaceholder.visibleOrGone(ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP)
            binding.ivPlaceholderFanApp.visibleOrGone(ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP)
        }

        override fun onClick(v: View?) {}

        companion object {
            /**
             * The URL and description go into the fragment arguments, so the state adapter can
             * recreate the fragment with the same image.
             */
            fun init(image: ImageSource): ImageFragment {
                return ImageFragment().apply {
                    arguments = bundleOf(
                        "url" to image.get(TransformationPreset.Ratio_16x9),
                        "description" to image.alt
                    )
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun changeCaption(position: Int) {
        val gallery = sharedArticleViewModel?.selectedGallery?.value
        gallery?.let { galleryItems ->
            val item = galleryItems.getOrNull(position)
            val image = item?.image?.imagePresetFragment?.toImageSource()
            var copyright = image?.copyright ?: ""
            // "caption | copyright" when both are present, otherwise whichever exists
            var caption = if (copyright.isNotEmpty()) {
                image?.caption?.takeIf { it.isNotEmpty() }?.let { "$it | $copyright" }
                    ?: copyright
            } else image?.caption ?: ""

            // Position is zero-based, so the third page of ten reads "3 <localized word> 10".
            binding.tvCounter.text = "${position + 1} ${FcbLocalization.localized("photo_gallery_pagination")} ${galleryItems.size}"
            binding.tvCaption.text = caption
            // Invisible rather than gone keeps the layout stable; a one-image gallery hides both
            // arrows.
            binding.ivArrowBack.visibleOrInvisible(position != 0)
            binding.ivArrowFwd.visibleOrInvisible(position != galleryItems.size - 1)
            currentImageUrl = image?.get(TransformationPreset.Ratio_16x9) ?: ""
        }
    }

    private fun trackGalleryView(galleryPosition: Int) {
        if (!hasTrackedGallery) {
            hasTrackedGallery = true
            val gallery = sharedArticleViewModel?.selectedGallery?.value ?: return
            val galleryMetadata = sharedArticleViewModel?.galleryMetadata?.value ?: return

            // The position is reported one-based together with the total count.
            ArticleModuleConfig.articleModuleInterface?.trackGallery(
                galleryMetadata.galleryId,
                galleryMetadata.author,
                galleryMetadata.pubdate,
                galleryTitle,
                galleryPosition + 1,
                gallery.size
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        (ArticleModuleConfig.application as? ViewModelStoreOwner)?.let {
            sharedArticleViewModel = ViewModelProvider(it).get(SharedArticleViewModel::class.java)
        }

        val activity = this
        hideSystemUI(activity)

        galleryTitle = intent?.extras?.getString("title")
        binding.tvTitle.text = galleryTitle ?: ""

        binding.buttonClose.setOnClickListener {
            if (hasTrackedGallery) {
                ArticleModuleConfig.articleModuleInterface?.stopGalleryTracking()
            }
            finish()
        }
        binding.buttonClose.contentDescription =
            resources.getString(R.string.contentdescription_close_button)

        binding.ivShare.setOnClickListener {
            shareText(activity, getString(R.string.app_name), currentImageUrl)
        }
        binding.ivShare.contentDescription =
            resources.getString(R.string.contentdescription_share_button)

        // Without a selected gallery the pager gets an empty list and shows no pages.
        mAdapter = GalleryFullscreenAdapter(
            supportFragmentManager,
            sharedArticleViewModel?.selectedGallery?.value ?: listOf()
        )

        val pager = binding.pager
        pager.adapter = mAdapter
        // The listener is added only afterwards, so the opening page is captioned and tracked here
        // explicitly instead of through onPageSelected.
        pager.currentItem = sharedArticleViewModel?.selectedGalleryPosition?.value ?: 0
        changeCaption(pager.currentItem)
        trackGalleryView(pager.currentItem)

        pager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                changeCaption(position)
            }
        })
    }

    /**
     * Shows the title in portrait and hides it in landscape when the configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.tvTitle.visibleOrGone(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }
}
