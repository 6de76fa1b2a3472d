/*
 * Builds a header view from a presentation model: it inflates a fixed layout, styles its parts
 * through the shared UCTheme instance, and each bind call fills the back button or logo, the close
 * button, the language spinner, the title, an expandable description and rows of links. Tabs are
 * wired separately through bindTabs, which links the TabLayout to a ViewPager and gives each tab a
 * themed text view that a selection listener restyles. Apart from the views, the only mutable
 * state is showingDescription, which stays set once the user expands the description.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ImageRes
import com.usercentrics.sdk.ImageResBitmap
import com.usercentrics.sdk.ImageResDrawable
import com.usercentrics.sdk.ImageResUrl
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.extensions.setHorizontalPadding
import com.usercentrics.sdk.ui.extensions.setPaddingRight
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCHeader(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set to true only by a click on the read-more label and never reset here, so later binds of
     * the same view show the full description even when a short one is supplied.
     */
    private var showingDescription = false

    /**
     * Each view is found with findViewById on first access, so none may be read before initLayout
     * has inflated uc_header into this layout.
     */
    private val ucHeaderLogo: UCImageView by lazy { findViewById<UCImageView>(R.id.ucHeaderLogo) }
    /**
     * Internal rather than private, so code outside this class can reach the spinner and its
     * loading indicator directly.
     */
    internal val ucHeaderLanguage: UCLanguageSpinner by lazy { findViewById<UCLanguageSpinner>(R.id.ucHeaderLanguage) }
    private val ucHeaderLanguageShape: View by lazy { findViewById<View>(R.id.ucHeaderLanguageShape) }
    internal val ucHeaderLoadingLanguage: ProgressBar by lazy { findViewById<ProgressBar>(R.id.ucHeaderLoadingLanguage) }
    private val ucHeaderTitle: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderTitle) }
    private val ucHeaderDescription: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderDescription) }
    private val ucHeaderLinks: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ucHeaderLinks) }
    private val ucHeaderReadMore: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderReadMore) }
    private val ucHeaderTabLayout: TabLayout by lazy { findViewById<TabLayout>(R.id.ucHeaderTabLayout) }
    private val ucHeaderBackButton: UCImageView by lazy { findViewById<UCImageView>(R.id.ucHeaderBackButton) }
    private val ucHeaderCloseButton: UCImageView by lazy { findViewById<UCImageView>(R.id.ucHeaderCloseButton) }
    private val ucHeaderLanguageExtraSpaceToParent: View by lazy { findViewById<View>(R.id.ucHeaderLanguageExtraSpaceToParent) }
    private val ucHeaderContentDivider: View by lazy { findViewById<View>(R.id.ucHeaderContentDivider) }

    init {
        initLayout(context)
    }

    /**
     * Two-argument constructor, as used for inflation from XML, passes 0 as the default style
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun initLayout(context: Context) {
        // Inflating with this as the root attaches the layout's children to this ConstraintLayout,
        // which the lazy lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.uc_header, this)

        UCTheme.instance.styleTitle(ucHeaderTitle)
        UCTheme.instance.styleBody(ucHeaderDescription)
        UCTheme.instance.styleSmall(ucHeaderReadMore, underline = true)
        UCTheme.instance.styleProgressBar(ucHeaderLoadingLanguage)
        UCTheme.instance.styleTabLayout(ucHeaderTabLayout)

        // The listener only restyles tabs whose custom view is a UCTextView, which setupHeaderTabs
        // provides.
        ucHeaderTabLayout.addOnTabSelectedListener(tabSelectedListener())
        ucHeaderTabLayout.isTabIndicatorFullWidth = false
    }

    /**
     * Each step resets its own views, so rebinding with another model leaves no stale buttons,
     * listeners or links; the description is the exception because showingDescription persists.
     */
    fun bind(model: UCHeaderPM) {
        bindLogoAndNavButtons(
            image = model.logo,
            onBackButton = model.onBackButton,
            onCloseButton = model.onCloseButton
        )
        bindLanguage(model.language)
        ucHeaderTitle.text = model.title
        bindDescription(model.readExtraLabel, model.description, model.shortDescription)
        bindLinks(model.links)
    }

    /**
     * setupWithViewPager creates the tabs from the pager; setupHeaderTabs then replaces their
     * views by index, and names past the last tab are skipped because getTabAt returns null.
     */
    fun bindTabs(viewPager: ViewPager, tabNames: List<String>, showTabs: Boolean) {
        ucHeaderTabLayout.setupWithViewPager(viewPager)
        // With tabs shown the divider gets a top margin of 0; without them it gets 8 dp converted
        // to pixels.
        if (showTabs) {
            setupHeaderTabs(tabNames, viewPager.currentItem)
            ucHeaderTabLayout.visibility = View.VISIBLE
            (ucHeaderContentDivider.layoutParams as LayoutParams).topMargin = 0
        } else {
            ucHeaderTabLayout.visibility = View.GONE
            (ucHeaderContentDivider.layoutParams as LayoutParams).topMargin = 8.dpToPx(context)
        }
    }

    private fun bindLogoAndNavButtons(
        image: ImageRes?,
        onBackButton: (() -> Unit)?,
        onCloseButton: (() -> Unit)?
    ) {
        // A back callback takes priority: the logo and close button are then hidden even if an
        // image or close callback is given, and close handling only runs in logo mode.
        if (onBackButton != null) {
            setBackButtonMode(onBackButton)
        } else {
            setLogoMode(image)
            showCloseButtonIfNeeded(onCloseButton)
        }
    }

    private fun setBackButtonMode(onBackButton: () -> Unit) {
        ucHeaderBackButton.visibility = View.VISIBLE
        ucHeaderBackButton.setOnClickListener { onBackButton() }
        ucHeaderCloseButton.visibility = View.GONE
        // INVISIBLE keeps these views taking up layout space while hidden, unlike GONE.
        ucHeaderLanguageExtraSpaceToParent.visibility = View.INVISIBLE
        ucHeaderLogo.visibility = View.INVISIBLE
    }

    private fun setLogoMode(image: ImageRes?) {
        ucHeaderBackButton.visibility = View.GONE
        // Clearing the listener drops a callback left from an earlier back-mode bind.
        ucHeaderBackButton.setOnClickListener(null)
        ucHeaderLogo.visibility = View.VISIBLE

        // A null image leaves whatever image the logo already shows from an earlier bind.
        when (image) {
            is ImageResDrawable -> ucHeaderLogo.setImageResource(image.drawableResId)
            is ImageResBitmap -> ucHeaderLogo.setImageBitmap(image.bitmap)
            is ImageResUrl -> ucHeaderLogo.setImageUrl(image.imageUrl)
            null -> Unit
        }
    }

    private fun showCloseButtonIfNeeded(onCloseButton: (() -> Unit)?) {
        // The spacer and the close button swap: the spacer is GONE while the button shows, and
        // INVISIBLE, still occupying space, when it does not.
        if (onCloseButton != null) {
            ucHeaderCloseButton.visibility = View.VISIBLE
            ucHeaderLanguageExtraSpaceToParent.visibility = View.GONE
            ucHeaderCloseButton.setOnClickListener { onCloseButton() }
        } else {
            ucHeaderCloseButton.visibility = View.GONE
            ucHeaderLanguageExtraSpaceToParent.visibility = View.INVISIBLE
            ucHeaderCloseButton.setOnClickListener(null)
        }
    }

    /**
     * A new UCTextView is made for each tab on every call. Example: names A and B with
     * currentSelectedIndex 1 give tab 0 unselected styling and tab 1 selected styling.
     */
    private fun setupHeaderTabs(tabNames: List<String>, currentSelectedIndex: Int) {
        tabNames.forEachIndexed { index, tabName ->
            ucHeaderTabLayout?.getTabAt(index)?.let { tab ->
                val textIndicatorView = UCTextView(context)
                textIndicatorView.text = tabName
                UCTheme.instance.styleTab(textIndicatorView)
                tab.customView = textIndicatorView

                if (currentSelectedIndex == index) {
                    UCTheme.instance.styleSelectedTab(textIndicatorView)
                } else {
                    UCTheme.instance.styleUnselectedTab(textIndicatorView)
                }
            }
        }
    }

    private fun tabSelectedListener(): TabLayout.OnTabSelectedListener {
        // Restyles the custom tab views when the selection changes
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as? UCTextView)?.let { UCTheme.instance.styleSelectedTab(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as? UCTextView)?.let { UCTheme.instance.styleUnselectedTab(it) }
            }

            /**
             * Reselecting leaves the styling as it is.
             */
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
    }

    /**
     * Each inner list becomes one horizontal row and the rows stack in ucHeaderLinks. Removing the
     * old views first keeps repeated binds from duplicating links; a null or empty outer list
     * hides the container, while an empty inner list still adds an empty row.
     */
    private fun bindLinks(linksList: List<List<UCLinkPM>>?) {
        ucHeaderLinks.removeAllViews()
        if (linksList.isNullOrEmpty()) {
            ucHeaderLinks.visibility = View.GONE
        } else {
            ucHeaderLinks.visibility = View.VISIBLE
            linksList.forEach { innerLinksList ->
                val linearLayout = LinearLayoutCompat(context)
                linearLayout.layoutParams =
                    LinearLayoutCompat.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                linearLayout.orientation = LinearLayoutCompat.HORIZONTAL

                innerLinksList.forEachIndexed { index, link ->
                    val ucLink = UCLink(context)
                    // The first link gets only 4 dp right padding; later links get 4 dp on both
                    // sides, so neighbours end up 8 dp apart.
                    if (index == 0) {
                        ucLink.setPaddingRight(4.dpToPx(ucLink.context))
                    } else {
                        ucLink.setHorizontalPadding(4.dpToPx(ucLink.context))
                    }
                    linearLayout.addView(ucLink)
                    ucLink.bind(link)
                }
                ucHeaderLinks.addView(linearLayout)
            }
        }
    }

    private fun bindLanguage(languageModel: UCHeaderLanguagePM?) {
        // Hidden at the start of every bind so an indicator left by an unfinished change does not
        // stay visible.
        ucHeaderLoadingLanguage.visibility = View.GONE
        if (languageModel == null) {
            ucHeaderLanguageShape.visibility = View.INVISIBLE
            ucHeaderLanguage.visibility = View.INVISIBLE
        } else {
            ucHeaderLanguageShape.visibility = View.VISIBLE
            ucHeaderLanguage.visibility = View.VISIBLE
            ucHeaderLanguage.adapter = ArrayAdapter(
                context, R.layout.uc_language_spinner_item, languageModel.availableLanguages
            )
            // indexOf is -1 when selectedLanguage is not in the list; it is also the position a
            // failed change reverts to.
            val indexOf = languageModel.availableLanguages.indexOf(languageModel.selectedLanguage)
            ucHeaderLanguage.selectLanguage(indexOf)
            // Any selection that resolves to the language of this bind, including the initial one,
            // returns early, so only a real change calls onSelectLanguage.
            ucHeaderLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // An out-of-range position gives an empty string, which the blank check below
                    // ignores.
                    val language = languageModel.availableLanguages.getOrNull(position) ?: ""
                    if (language.isBlank() || language == languageModel.selectedLanguage) return
                    // While the change is pending the spinner is hidden and the progress bar
                    // shown; the callback restores both whatever the result.
                    ucHeaderLanguage.visibility = View.INVISIBLE
                    ucHeaderLoadingLanguage.visibility = View.VISIBLE
                    // On success the spinner keeps the new item, but selectedLanguage and indexOf
                    // stay those of this bind until bind is called again.
                    languageModel.onSelectLanguage(language) { success ->
                        ucHeaderLanguage.visibility = View.VISIBLE
                        ucHeaderLoadingLanguage.visibility = View.GONE
                        // Revert the spinner to the previous language if the change failed
                        if (!success) {
                            ucHeaderLanguage.selectLanguage(indexOf)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    private fun bindDescription(
        readExtraLabel: String?,
        description: String?,
        shortDescription: String?
    ) {
        // Three cases: with no short text the full description is shown; once expanded the full
        // text stays; otherwise the short text is shown with a read-more label. Example: with
        // short text present and showingDescription false, the label shows, and a click sets the
        // flag and rebinds into the second case.
        if (shortDescription.isNullOrEmpty()) {
            ucHeaderReadMore.visibility = View.GONE
            ucHeaderDescription.text = description
            // The other branches do not clear the listener; in the expanded case the label is GONE
            // and cannot be clicked.
            ucHeaderReadMore.setOnClickListener(null)
        } else if (showingDescription) {
            ucHeaderReadMore.visibility = View.GONE
            ucHeaderDescription.text = description
        } else {
            ucHeaderReadMore.visibility = View.VISIBLE
            ucHeaderReadMore.text = readExtraLabel
            ucHeaderDescription.text = shortDescription
            ucHeaderReadMore.setOnClickListener {
                showingDescription = true
                // The recursive call reuses the three strings captured at bind time, so it shows
                // the description from the latest bind that set this listener.
                bindDescription(readExtraLabel, description, shortDescription)
            }
        }
    }
}
