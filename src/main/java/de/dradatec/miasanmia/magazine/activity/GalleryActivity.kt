/*
 * Shows the gallery slider from the "GAL" extra in a pager of fragments, using "BASEDIR" as its
 * image folder; without a slider the activity closes at once.
 */
package de.dradatec.miasanmia.magazine.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import de.dradatec.miasanmia.magazine.adapter.AdapterGallery
import de.dradatec.miasanmia.magazine.data.model.OverlayModalSlider

/**
 * Full-screen image gallery of a magazine page: the "GAL" slider, with images under "BASEDIR".
 */
class GalleryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val gallery = intent.getSerializableExtra("GAL") as? OverlayModalSlider
        val baseDir = intent.getStringExtra("BASEDIR") ?: ""
        // A missing or wrongly typed extra ends the activity.
        if (gallery == null) {
            finish()
            return
        }

        // The pager needs a view id for the fragment adapter to place its pages.
        val pager = ViewPager(this).apply { id = android.R.id.list }
        setContentView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        title = gallery.headline ?: ""
        pager.adapter = AdapterGallery(supportFragmentManager, this, gallery, baseDir)
    }
}
