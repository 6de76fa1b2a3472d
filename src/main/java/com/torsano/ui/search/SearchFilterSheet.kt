/*
 * A bottom sheet lets the user choose sort order, content type and posting date for search,
 * editing a local copy of the shared view model's filter and writing it back only when Apply is
 * pressed with a changed value. onCreate resolves the scope container from the "scopeId" argument,
 * and the theme is read through that container. onViewCreated binds the view, themes the
 * navigation bar and every control, wires the option buttons and sets up keyboard focus handling
 * if a QWERTY keyboard is present. onDismiss reports a dismissal without apply and restores the
 * saved navigation bar colour.
 */
package com.torsano.ui.search

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torsano.R
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColorResolver
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColorResolver
import com.torsano.data.ScopeId
import com.torsano.databinding.StorytellerFragmentSearchFiltersBinding
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.ThemeHolder2
import com.torsano.ui.common.applyFont
import com.torsano.ui.common.applyTextCase
import com.torsano.ui.common.dpToPx
import com.torsano.ui.customviews.CornerOutlineProvider
import com.torsano.ui.di.StorytellerComponentAccess
import com.torsano.ui.di.StorytellerComponentImpl
import com.torsano.ui.di.StorytellerUiComponent
import com.torsano.ui.di.datasource.DataSourceSupplier
import com.torsano.ui.util.AnalyticsTracker
import com.torsano.ui.util.FocusItem
import com.torsano.ui.util.FocusOverlay
import com.torsano.ui.util.OverlayCallbacks
import com.torsano.ui.util.ViewImpression
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

class SearchFilterSheet : BottomSheetDialogFragment(R.layout.storyteller_fragment_search_filters),
  OverlayCallbacks {

  /**
   * Non-null only while a QWERTY keyboard is present and the view exists; the dialog's key
   * listener forwards key events to it.
   */
  override var focusController: AnalyticsTracker? = null

  /**
   * Set in onViewCreated and cleared in onDestroyView, so every binding!! here assumes it runs
   * inside that window.
   */
  private var binding: StorytellerFragmentSearchFiltersBinding? = null
  /**
   * Working copy of the filter; clicks change only this value until applyFilters writes it to the
   * view model.
   */
  private var filter = SearchFilter()
  /**
   * Set by applyFilters just before dismiss(), so onDismiss can tell an apply from a cancel.
   */
  private var applied: Boolean = false
  /**
   * Captured in onViewCreated before the bar is recoloured, and written back in onDismiss.
   */
  private var savedNavBarColor = 0

  private val viewModel by viewModels<SearchViewModel>()
  /**
   * Recomputed on every read, so it needs onCreate to have set scopeContainer and the fragment to
   * be attached for requireContext.
   */
  private val currentTheme: UiTheme.Theme
    get() = ((scopeContainer as StorytellerUiComponent).uiProvider.get() as ThemeHolder2).getTheme(requireContext())

  /**
   * requireArguments throws if the fragment has no arguments, and the cast throws if "scopeId" is
   * missing or of another type.
   */
  private val scopeId: ScopeId by lazy {
    requireArguments().getSerializable("scopeId") as ScopeId
  }
  private lateinit var scopeContainer: DataSourceSupplier


  /**
   * Builds new ViewImpression wrappers on every call for the 13 controls, the 12 option buttons
   * plus Apply, which are registered in this order.
   */
  private fun wrapButtons(): List<FocusItem> =
    listOf(
      binding!!.storytellerBtnSortByRelevance, binding!!.storytellerBtnSortByLikeCount,
      binding!!.storytellerBtnSortByShareCount, binding!!.storytellerBtnSortByDatePosted,
      binding!!.storytellerBtnContentTypeAll, binding!!.storytellerBtnContentTypeStories,
      binding!!.storytellerBtnContentTypeClips,
      binding!!.storytellerBtnContentDatePostedAll, binding!!.storytellerBtnContentDatePosted24h,
      binding!!.storytellerBtnContentDatePostedLastWeek, binding!!.storytellerBtnContentDatePostedLastMonth,
      binding!!.storytellerBtnContentDatePostedLastYear,
      binding!!.storytellerBtnApply
    ).map { v -> ViewImpression(v) }

  /**
   * The controller is attached to the activity's content view, while the sheet's own root is
   * prepared and set as rootView; the overlay drawable follows the theme's dark flag.
   */
  private fun setupFocusOverlay() {
    // Only set up keyboard focus handling when a hardware keyboard is present
    if (resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY) {
      // attach to Activity window
      val root = requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content)
      focusController = AnalyticsTracker(root).apply {
        AnalyticsTracker.prepareRoot(binding!!.root)
        overlay = FocusOverlay(root.context,
          if (currentTheme.isDark) R.drawable.focus_overlay_dark_background
          else R.drawable.focus_overlay_light_background
        )
        rootView = binding!!.root
        wrapButtons().forEach { register(it) }
      }
    }
  }

  /**
   * Creates the controller when a keyboard appears, but only if none exists, so buttons are not
   * registered twice; when the keyboard goes away it is torn down with the same steps as
   * onDestroyView.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    if (newConfig.keyboard == Configuration.KEYBOARD_QWERTY) {
      if (focusController == null) setupFocusOverlay()
    } else {
      focusController?.apply {
        wrapButtons().forEach { unregister(it) }
        release()
        rootView = null
      }
      focusController = null
    }
  }

  /**
   * Reading scopeId here triggers its lazy load, and the container must be set before currentTheme
   * is read in onViewCreated.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val scopeManager = (StorytellerComponentAccess.component as StorytellerComponentImpl).scopeManagerProvider.get()
    scopeContainer = scopeManager.existingContainerOf(scopeId)
  }

  /**
   * Opening expanded with skipCollapsed makes the sheet start at full height and hide directly,
   * without a collapsed stop.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    if (dialog is BottomSheetDialog) {
      dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
      dialog.behavior.skipCollapsed = true

    }
   // Returns true only when a controller exists and consumes the event; otherwise false leaves the
   // key to the dialog's default handling.
   dialog.setOnKeyListener { _, _, event ->
      focusController?.handleKeyEvent(event) == true
    }
    return dialog
  }

  /**
   * Teardown runs before binding is cleared because wrapButtons dereferences binding.
   */
  override fun onDestroyView() {
    focusController?.apply {
      wrapButtons().forEach { unregister(it) }
      release()
      rootView = null
    }
    focusController = null
    super.onDestroyView()
    binding = null
  }

  /**
   * filterDismissed fires only when Apply did not write a new filter, including when Apply found
   * the filter unchanged.
   */
  override fun onDismiss(dialog: DialogInterface) {
    if (!applied) {
      viewModel.filterDismissed.tryEmit(Unit)
      applied = false
    }
    // requireActivity throws IllegalStateException once the fragment is detached; the colour is
    // then left as it is.
    try {
      requireActivity().window.navigationBarColor = savedNavBarColor
    } catch (_: IllegalStateException) { }
    super.onDismiss(dialog)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = StorytellerFragmentSearchFiltersBinding.bind(view)
    // The parent is the sheet container; making it transparent leaves only the root's own
    // background, recoloured below, visible.
    val sheet = view.parent as? View

    sheet?.setBackgroundColor(Color.TRANSPARENT)

    (requireActivity()).let {
      // Saved before the override so onDismiss can put back the activity's colour.
      savedNavBarColor = it.window.navigationBarColor
      it.window.navigationBarColor =
        if (currentTheme.isDark) {
          ResourcesCompat.getColor(resources, R.color.storyteller_search__filters_background_dark, null)
        } else {
          Color.WHITE
        }


    }

    // Runs before styling so the selected flags are already set when the state-list backgrounds
    // are applied.
    binding!!.bindFilterButtons()


    // The 12 option buttons, without Apply, which get the selectable backgrounds.
    val buttonsToNeutralAndSelected = listOf(
      binding!!.storytellerBtnSortByRelevance,
      binding!!.storytellerBtnSortByDatePosted,
      binding!!.storytellerBtnSortByLikeCount,
      binding!!.storytellerBtnSortByShareCount,
      binding!!.storytellerBtnContentTypeAll,
      binding!!.storytellerBtnContentTypeClips,
      binding!!.storytellerBtnContentTypeStories,
      binding!!.storytellerBtnContentDatePostedAll,
      binding!!.storytellerBtnContentDatePosted24h,
      binding!!.storytellerBtnContentDatePostedLastWeek,
      binding!!.storytellerBtnContentDatePostedLastMonth,
      binding!!.storytellerBtnContentDatePostedLastYear
    )

    // Background color
    val bgColor = ResourcesCompat.getColor(
      resources,
      when {
        currentTheme.isDark -> R.color.storyteller_search__filters_background_dark
        else -> R.color.storyteller_search_filters_background_light
      }, null
    )

    (binding!!.root.background.mutate() as? GradientDrawable)?.setColor(bgColor)

    // Text colors (theme-aware)
    val textColorResolved = when {
      // The same resolver pair is used for option text, selected strokes and the Apply background.
      currentTheme.isDark -> DarkThemeColorResolver.resolve(currentTheme)
      else -> LightThemeColorResolver.resolve(currentTheme)
    }

    // The four section titles and 12 options share text colour and theme font; the main title's
    // font is overridden again further down.
    listOf(
      binding!!.storytellerSearchFiltersTitle,
      binding!!.storytellerSearchFiltersContentTypeTitle,
      binding!!.storytellerSearchFiltersSortByTitle,
      binding!!.storytellerSearchFiltersDatePostedTitle,
      binding!!.storytellerBtnSortByRelevance,
      binding!!.storytellerBtnSortByDatePosted,
      binding!!.storytellerBtnSortByLikeCount,
      binding!!.storytellerBtnSortByShareCount,
      binding!!.storytellerBtnContentTypeAll,
      binding!!.storytellerBtnContentTypeClips,
      binding!!.storytellerBtnContentTypeStories,
      binding!!.storytellerBtnContentDatePostedAll,
      binding!!.storytellerBtnContentDatePosted24h,
      binding!!.storytellerBtnContentDatePostedLastWeek,
      binding!!.storytellerBtnContentDatePostedLastMonth,
      binding!!.storytellerBtnContentDatePostedLastYear
    ).forEach {
      it.setTextColor(textColorResolved)
      it.applyFont(currentTheme.font)
    }


    // Buttons (selected + neutral)
    buttonsToNeutralAndSelected.forEach { v ->
      val neutralFill = ResourcesCompat.getColor(
        resources,
        when {
          currentTheme.isDark -> R.color.storyteller_search_background_dark
          else -> R.color.storyteller_search_background_light
        }, null
      )
      val selectedStroke = when {
        currentTheme.isDark -> DarkThemeColorResolver.resolve(currentTheme)
        else -> LightThemeColorResolver.resolve(currentTheme)
      }

      // mutate() gives each button its own drawable, so changing stroke and fill does not touch
      // other users of the same resource; the selected state adds a 2 dp stroke on the neutral
      // fill.
      val selected =
        (ResourcesCompat.getDrawable(resources, R.drawable.storyteller_bg_radio_button_selected, null)
          ?.mutate() as? GradientDrawable)
          ?.apply {
            setStroke((2).dpToPx(), selectedStroke)
            setColor(neutralFill)
          }
      val neutral =
        (ResourcesCompat.getDrawable(resources, R.drawable.storyteller_bg_radio_button_neutral, null)
          ?.mutate() as? GradientDrawable)
          ?.apply {
            setColor(neutralFill)
          }


      // The selected entry must come first: a StateListDrawable uses the first matching state set,
      // and the empty set matches every state, so putting neutral first would hide the selection.
      v.background = StateListDrawable().apply {
        selected?.let{addState(intArrayOf(android.R.attr.state_selected), it)}
        neutral?.let{addState(intArrayOf(), it)}
      }
    }

    // Apply button colors (choose contrasting text on background)
    val applyBg = when {
      currentTheme.isDark -> DarkThemeColorResolver.resolve(currentTheme)
      else -> LightThemeColorResolver.resolve(currentTheme)
    }

    // The text uses the opposite resolver to the background for contrast, for example the light
    // colour on a dark theme's dark fill.
    val applyTextColor = when {
      currentTheme.isDark -> LightThemeColorResolver.resolve(currentTheme)
      else -> DarkThemeColorResolver.resolve(currentTheme)
    }

    binding!!.storytellerBtnApply.apply {
      applyFont(currentTheme.font)
      setTextColor(applyTextColor)
      applyTextCase(currentTheme.buttons.textCase)
      setBackgroundColor(applyBg)
      // The corner radius is in dp and is clipped through the view outline, since
      // setBackgroundColor replaces any shaped background.
      outlineProvider = CornerOutlineProvider(currentTheme.buttons.cornerRadius.dpToPx().toFloat())
      clipToOutline = true
    }

    // Header heading style
    binding!!.storytellerSearchFiltersTitle.apply {
      applyFont(currentTheme.search.heading.font)
      // The textSize setter takes sp; the line height is turned into pixels with system metrics,
      // so 20 sp at a scale of 2 gives 40 px after rounding.
      this.textSize = currentTheme.search.heading.textSize
      TextViewCompat.setLineHeight(
        this,
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_SP, currentTheme.search.heading.lineHeight,
          Resources.getSystem().displayMetrics
        ).roundToInt()
      )
      this.applyTextCase(currentTheme.search.heading.textCase)
    }



    // Called last, once binding and all buttons are set up.
    setupFocusOverlay()

  }

  /**
   * Each group keeps a value-to-button map for showing the selection and its inverse for turning a
   * clicked button back into a value.
   */
  private fun StorytellerFragmentSearchFiltersBinding.bindFilterButtons() {
    filter = viewModel.searchFilter.value


    val sortMap = mapOf(
      SortOrder.RELEVANCE to storytellerBtnSortByRelevance,
      SortOrder.DATE to storytellerBtnSortByDatePosted,
      SortOrder.LIKES to storytellerBtnSortByLikeCount,
      SortOrder.SHARES to storytellerBtnSortByShareCount
    )
    // Every button appears once, so the inversion loses no entries.
    val sortMapRev = sortMap.invertMap()

    val contentMap = mapOf(
      ContentType.All to storytellerBtnContentTypeAll,
      ContentType.CLIPS to storytellerBtnContentTypeClips,
      ContentType.STORIES to storytellerBtnContentTypeStories
    )
    val contentMapRev = contentMap.invertMap()

    val dateMap = mapOf(
      DatePosted.ALL to storytellerBtnContentDatePostedAll,
      DatePosted.PAST_24_HOURS to storytellerBtnContentDatePosted24h,
      DatePosted.LAST_WEEK to storytellerBtnContentDatePostedLastWeek,
      DatePosted.LAST_MONTH to storytellerBtnContentDatePostedLastMonth,
      DatePosted.LAST_YEAR to storytellerBtnContentDatePostedLastYear
    )
    val dateMapRev = dateMap.invertMap()

    // --- Refresh Selection UI ---
    fun refreshSelection() {
      // All flags in all three groups are cleared first, then one button per group is selected; a
      // filter value with no button leaves its group with none selected.
      sortMap.values.forEach { it.isSelected = false }
      contentMap.values.forEach { it.isSelected = false }
      dateMap.values.forEach { it.isSelected = false }

      sortMap[filter.sortOrder]?.isSelected = true
      contentMap[filter.contentType]?.isSelected = true
      dateMap[filter.datePosted]?.isSelected = true
    }

    // --- Sort By ---
    fun onSortOrderClicked(view: View) {
      // Listeners are bound only to buttons in sortMap, so the lookup succeeds and the fallback is
      // not reached from these clicks.
      filter = filter.copy(sortOrder = sortMapRev[view] ?: SortOrder.RELEVANCE)
      refreshSelection()
    }

    // --- Content Type ---
    fun onContentTypeClicked(view: View) {
      filter = filter.copy(contentType = contentMapRev[view] ?: ContentType.All)
      refreshSelection()
    }

    // --- Date Posted ---
    fun onDatePostedClicked(view: View) {
      filter = filter.copy(datePosted = dateMapRev[view] ?: DatePosted.ALL)
      refreshSelection()
    }

    // --- Bind Listeners ---
    sortMap.values.forEach { it.setOnClickListener(::onSortOrderClicked) }
    // Bound function references share one handler per group; the clicked view picks the value.
    contentMap.values.forEach { it.setOnClickListener(::onContentTypeClicked) }
    dateMap.values.forEach { it.setOnClickListener(::onDatePostedClicked) }

    storytellerBtnApply.setOnClickListener { applyFilters() }

    // Shows the view model's filter when the sheet first opens.
    refreshSelection()
  }

  /** Maps each value back to its key. */
  private fun <K, V> Map<K, V>.invertMap(): LinkedHashMap<V, K> =
    LinkedHashMap<V, K>(size.coerceAtLeast(16)).also { dst ->
      for ((k, v) in this) dst[v] = k
    }

  /**
   * Compares by equality, so picking Likes and then Relevance again on a Relevance filter counts
   * as no change and ends as a dismissal.
   */
  private fun applyFilters() {
    if (viewModel.searchFilter.value == filter) {
      dismiss()
      return
    }

    // The value is written before filterApplied is emitted, so listeners to that event read the
    // new filter.
    viewModel.searchFilter.value = filter

    viewModel.filterApplied.tryEmit(Unit)
    // Must be set before dismiss(), because dismiss leads to onDismiss, which reads this flag.
    applied = true



    // Once set, nothing here sets this flag back to false.
    viewModel.hasAppliedFilter.update { true }

    dismiss()
  }

  companion object
}
