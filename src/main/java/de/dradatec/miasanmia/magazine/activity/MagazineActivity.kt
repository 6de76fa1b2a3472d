/*
 * Shows one magazine issue as a swipeable page list with a table-of-contents overlay, a one-time
 * help panel and an optional spotlight hint on the TOC menu entry. onCreate reads the Magazine
 * from the intent, styles the toolbar, builds the pager from the issue's article list and loads
 * the TOC fragment into an overlay container that starts hidden. Page changes in the pager are
 * passed on to the TOC fragment. findPageForArticleUUID and jump2Page are public, so other code
 * holding this activity can move the pager. The overlay's shown state lives in tocVisible, which
 * showToc and hideTOC flip.
 */
package de.dradatec.miasanmia.magazine.activity

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.appbar.AppBarLayout
import com.pixplicity.easyprefs.library.Prefs
import com.takusemba.spotlight.OnSpotlightStateChangedListener
import com.takusemba.spotlight.OnTargetStateChangedListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.target.SimpleTarget

import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.adapter.AdapterIssuePages
import de.dradatec.miasanmia.magazine.custom.initStatusBar
import de.dradatec.miasanmia.magazine.custom.initToolbar
import de.dradatec.miasanmia.magazine.data.model.Article
import de.dradatec.miasanmia.magazine.data.model.Magazine
import de.dradatec.miasanmia.magazine.fragment.FragmentMagazineTOC

/**
 * Hauptactivity fuer die Anzeige aller Seiten einer Magazinausgabe
 */
class MagazineActivity : BaseActivity() {

    /**
     * Issue passed in the intent under the key "MAG"; if that key is missing, onCreate finishes
     * before anything reads it.
     */
    private lateinit var mag: Magazine
    /**
     * Whether the TOC overlay counts as shown; it starts false to match the overlay being hidden
     * at the end of onCreate, and it flips as soon as an animation starts, not when it ends.
     */
    private var tocVisible: Boolean = false
    private var pageAdapter: AdapterIssuePages? = null
    private lateinit var container_toc: FrameLayout
    private lateinit var fragmentToc: FragmentMagazineTOC

    private lateinit var mViewPager: ViewPager

    /**
     * Only assigned when the first-run help is shown, so the spotlight callbacks that touch it
     * depend on that branch having run.
     */
    private lateinit var helpLayout: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_magazine)
        initStatusBar(this)

        // extras!! throws if the intent carries no extras at all; a bundle without "MAG" instead
        // closes the activity and stops setup.
        intent.extras!!.let {
            if (it.containsKey("MAG")) {
                mag = it.getSerializable("MAG") as Magazine
            } else {
                finish()
                return
            }
        }

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        initToolbar(this, "", toolbar, true)

        //set the headline
        val tvToolbarTitle: TextView = toolbar.findViewById(R.id.tvToolbarTitle)
        tvToolbarTitle.text = mag.title


        // With a header drawable configured, the status bar is made transparent and the same
        // drawable is set on the app bar, root layout and toolbar, so the header reads as one
        // surface.
        EMagazineConfig.fanAppHeaderDrawable?.let {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT

            findViewById<AppBarLayout>(R.id.appBarLayout).background = it
            findViewById<CoordinatorLayout>(R.id.layoutRoot).background = it

            toolbar.rootView.background = it
            toolbar.background = it
        }

        // An issue without unpacked content ends setup here; the pager, adapter and TOC stay
        // uninitialised, which is why showToc checks container_toc first.
        val zipArticles: List<Article> = mag.zipContent?.articles ?: return
        // The adapter gets the same list that findPageForArticleUUID walks, so an index in that
        // list equals a pager position.
        pageAdapter = AdapterIssuePages(supportFragmentManager, this, mag.internalName, zipArticles)
        mViewPager = findViewById(R.id.pager)
        mViewPager.adapter = pageAdapter
        container_toc = findViewById(R.id.container_toc)
        // The container is made visible and then faded out with zero duration, so it ends GONE at
        // once while the fragment is still loaded into it.
        container_toc.visibility = View.VISIBLE
        runOnUiThread {
            YoYo.with(Techniques.FadeOutDown).duration(0).repeat(0).onEnd { container_toc.visibility = View.GONE }.playOn(container_toc)
        }

        //Load the Fragment for content overview
        fragmentToc = FragmentMagazineTOC.newInstance(mag)
        loadFragment(fragmentToc)

        // Each newly selected page index goes to the TOC fragment; the scroll callbacks do
        // nothing.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                fragmentToc.setPager(position)
            }

        })

        // The flag is stored as soon as the help is shown, not when it is closed, so the panel
        // appears only on the first opening.
        if (!Prefs.getBoolean("key_tutorial_packmas_shown", false)) {
            helpLayout = findViewById(R.id.layoutFirstHelp)
            helpLayout.visibility = View.VISIBLE

            findViewById<ImageButton>(R.id.buttonClose).setOnClickListener { helpLayout.visibility = View.GONE }

            Prefs.putBoolean("key_tutorial_packmas_shown", true)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_magazine, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_toc -> {
                startTOC()
                return true
            }
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Findet anhand der gegebenen UUID (Alternative: Pfad) des Artikels die passende Seite in der Magazinausgabe
     */
    fun findPageForArticleUUID(uuid: String): Int {
        // Returns the index of the first article whose path contains uuid as a substring, or -1 if
        // none does; for paths ["a/111", "b/222"] and uuid "222" it returns 1. zipContent!! throws
        // when the issue has no content.
        mag.zipContent!!.articles.forEachIndexed { index, article ->
            if (article.path.contains(uuid)) {
                return index
            }
        }

        return -1
    }

    /**
     * Springt innerhalb einer Ausgabe zu einer bestimmten Seite
     */
    fun jump2Page(page: Int, smooth: Boolean) {
        // The index is checked against the article count before the pager moves; smooth chooses an
        // animated scroll.
        if (page <= mag.zipContent!!.articles.size) {
            mViewPager.setCurrentItem(page, smooth)
        }
    }

    /**
     * ToC starten
     */
    fun startTOC() {
        // Each call toggles the overlay rather than only opening it.
        showToc()
    }

    private fun loadFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        // replace leaves only this fragment in the overlay container, and the transaction is not
        // added to the back stack.
        ft.replace(R.id.container_toc, fragment)
        ft.commit()
    }

    private fun showToc() {
        // Covers the case where onCreate returned before the overlay was set up.
        if (!::container_toc.isInitialized) return
        if (tocVisible) {
            runOnUiThread {
                // Hiding waits for the 250 ms fade to end before setting GONE, so the overlay
                // stays drawn during the animation.
                YoYo.with(Techniques.FadeOutDown).duration(250).repeat(0).onEnd { container_toc.visibility = View.GONE }.playOn(container_toc)
            }
        } else {
            // The view must be VISIBLE before the fade-in starts, or the animation would run on a
            // view that is not drawn.
            container_toc.visibility = View.VISIBLE
            runOnUiThread {
                YoYo.with(Techniques.FadeInUp).duration(250).repeat(0).playOn(container_toc)
            }
        }

        tocVisible = !tocVisible
    }

    fun hideTOC() {
        YoYo.with(Techniques.FadeOutDown).duration(250).repeat(0).onEnd { container_toc.visibility = View.GONE }.playOn(container_toc)
        // The flag is flipped, not set to false, so it ends up false only if it was true before
        // this call.
        tocVisible = !tocVisible
    }

    @Suppress("UNUSED")
    fun startSpotlightTutorial() {
        // The target is the on-screen TOC menu view, so the options menu must already be inflated
        // and laid out; its centre in window coordinates, e.g. location (900, 60) with size
        // 120×112, gives the point (960, 116).
        val menuToCItem: View = findViewById(R.id.action_toc)
        val menuLocation = IntArray(2)
        menuToCItem.getLocationInWindow(menuLocation)
        val point = PointF(menuLocation[0] + menuToCItem.width / 2.0f, menuLocation[1] + menuToCItem.height / 2.0f)
        val target = SimpleTarget.Builder(this)
                .setPoint(point)
                .setShape(Circle(160f))
                .setTitle(getString(R.string.tut_toc_title))
                .setDescription("")
                .setOnSpotlightStartedListener(object : OnTargetStateChangedListener<SimpleTarget> {
                    // When the target appears, the help panel fades out beneath the overlay.
                    override fun onStarted(target: SimpleTarget?) {
                        YoYo.with(Techniques.FadeOutDown).duration(250).playOn(helpLayout)
                    }

                    override fun onEnded(target: SimpleTarget?) {
                    }
                })
                .build()

        // Touching outside the circle closes the spotlight; once it starts, the help panel and its
        // tutorial content are hidden.
        Spotlight.with(this)
                .setOverlayColor(R.color.mag_background)
                .setDuration(250L)
                .setAnimation(DecelerateInterpolator(2f))
                .setTargets(target)
                .setClosedOnTouchedOutside(true)
                .setOnSpotlightStateListener(object : OnSpotlightStateChangedListener {
                    override fun onStarted() {
                        helpLayout.visibility = View.GONE
                        helpLayout.findViewById<LinearLayout>(R.id.layoutTutContent).visibility = View.GONE
                    }

                    override fun onEnded() {

                    }

                })
                .start()
    }
}
