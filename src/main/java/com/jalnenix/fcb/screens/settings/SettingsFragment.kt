/*
 * Builds a notification settings screen from preferences: an opt-out entry, a master notifications
 * switch, a special-sounds switch and one switch per bootstrap push category, with parent
 * categories shown as three-state switches over their children. Arguments written by newInstance
 * are read back in onCreatePreferences, which also sets the theme, divider and scrolling options
 * before the views are made. Injection has to run before super.onCreate, because that call builds
 * the preferences from the injected fields. While resumed, the fragment listens for
 * shared-preference changes, pushes category changes to NotificationManager and refreshes the
 * parent switch of a changed leaf.
 */
package com.jalnenix.fcb.screens.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import androidx.preference.TwoStatePreference
import androidx.recyclerview.widget.RecyclerView
import com.batch.android.Batch
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.BootstrapPushCategoryLeaf
import com.jalnenix.fcb.model.bootstrap.BootstrapPushCategoryParent
import com.jalnenix.fcb.model.bootstrap.BootstrapPushParameters
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.settings.simplified.NotificationManager
import com.jalnenix.fcb.screens.settings.uc.UsercentricsActivity
import com.jalnenix.fcb.settings.UserSettings
import com.jalnenix.fcb.utils.helper.PrefsHelper
import javax.inject.Inject
import timber.log.Timber

class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Chooses which sections onCreatePreferences builds; only NOTIFICATIONS adds preferences here,
     * while COMMON only decides whether the notification category gets a title.
     */
    enum class SettingsPart {
        NOTIFICATIONS, COMMON
    }

    /**
     * When non-null, getContext wraps the base context in this style; it is read from the
     * arguments with 0 meaning absent.
     */
    @StyleRes
    var theme: Int? = null
    private var parts: Set<SettingsPart> = setOf(SettingsPart.NOTIFICATIONS, SettingsPart.COMMON)
    private var showDivider = true
    /**
     * Found by key after the screen is built and shown or hidden by optVisibilityCheck; stays null
     * if no preference has that key.
     */
    private var optOutPref: Preference? = null
    private var pushesPref: Preference? = null
    private var nestedScrollingEnabled = true
    private var scrollBarEnabled = true

    @set:Inject
    var bootstrapPushParameters: BootstrapPushParameters? = null

    @set:Inject
    var userSettings: UserSettings? = null

    @set:Inject
    var localization: Localization? = null

    /**
     * Holds each three-state parent switch made in createNotificationPreferences, so
     * onCreatePreferences can toggle each one once after the whole tree exists.
     */
    private val mParents = ArrayList<ExtraStateSwitchPreference>()
    /**
     * Maps the pushCategoryKey of each parent category to its switch.
     */
    private val preferenceMap = mutableMapOf<String, Preference>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which calls onCreatePreferences; any later and
        // bootstrapPushParameters and localization would still be null while the screen is built.
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun getContext(): Context? {
        // A new ContextThemeWrapper is made on each call; before the arguments are read, theme is
        // null and the plain context is returned.
        val themed = theme?.let { themeRes ->
            super.getContext()?.let { context -> ContextThemeWrapper(context, themeRes) }
        }
        return themed ?: super.getContext()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        super.onCreateView(inflater.cloneInContext(context), container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Added only when attached to an activity; the listener removes itself on the first
            // layout pass and then asks BackButtonFinder to focus the back button in the window's
            // decor view.
            view.viewTreeObserver.addOnGlobalLayoutListener(AutoFocusBackButtonListener(view, it))
        }
    }

    override fun onCreateRecyclerView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): RecyclerView {
        return super.onCreateRecyclerView(inflater, parent, savedInstanceState).apply {
            isNestedScrollingEnabled = nestedScrollingEnabled
            isVerticalScrollBarEnabled = scrollBarEnabled
            // The divider is added only when requested and when the drawable resolves against the
            // current context.
            if (showDivider) {
                this@SettingsFragment.context?.let { context ->
                    ContextCompat.getDrawable(context, R.drawable.pref_divider)?.let { divider ->
                        addItemDecoration(DecoOnlyInbetween(divider))
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the activity is not an FcbActivity or has no component, leaving the
     * injected fields null; their uses in this class all go through null checks.
     */
    private fun inject() {
        (activity as? FcbActivity)?.activityComponent
            ?.inject(this)
    }

    private fun categoryReadableName(id: String): String {
        // Falls back to the raw id, so an id "news" with no localized value is shown as "news".
        return localization?.getValue(id) ?: id
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        arguments?.let {
            // A missing entry or a failed cast falls back to both parts.
            parts = (it.getSerializable(ARG_PARTS) as? Array<SettingsPart>)?.toSet()
                ?: setOf(SettingsPart.NOTIFICATIONS, SettingsPart.COMMON)
            theme = it.getInt(ARG_THEME, 0).takeIf { t -> t != 0 }
            showDivider = it.getBoolean(ARG_SHOW_DIVIDER, true)
            nestedScrollingEnabled = it.getBoolean(ARG_NESTED_SCROLLING_ENABLED, true)
            scrollBarEnabled = it.getBoolean(ARG_SCROLL_BAR_ENABLED, true)
        }
        preferenceManager.context.let { context ->
            preferenceScreen = preferenceManager.createPreferenceScreen(context)
            preferenceScreen.apply {
                // With only COMMON requested, no preference is added, so the screen stays empty.
                if (parts.contains(SettingsPart.NOTIFICATIONS)) {
                    createOptedOutPreference(this)
                    createNotificationPreferences(this)
                }
            }
        }
        // Runs after all children exist, so each parent can act on its child switches.
        mParents.forEach {
            it.toggle()
        }
        optOutPref = findPreference<Preference>("optOut")
        pushesPref = findPreference<Preference>("notifications_category")
        optVisibilityCheck()
    }

    private fun createNotificationPreferences(root: PreferenceGroup) {
        context?.let { context ->
            val category = PreferenceCategory(context)
            // The key is the same in both branches; the title is set only when other parts are
            // also requested, so the category has no header when shown alone.
            if (parts == setOf(SettingsPart.NOTIFICATIONS)) {
                category.key = "notifications_category"
                root.addPreference(category)
            } else {
                category.key = "notifications_category"
                category.title = localization?.getValue(R.string.notifications_settings_key)
                category.isIconSpaceReserved = false
                root.addPreference(category)
            }
            val prefs = mutableListOf<Preference>()
            // Dependencies are collected here and set only after every preference is added,
            // because the key they depend on must already be in the hierarchy.
            val deps = mutableListOf<Pair<Preference, CharSequence>>()

            val enabledPref = SwitchPreferenceCompat(context).apply {
                key = "PREFS_ARG_NOTIFICATIONS_ENABLED"
                title = localization?.getValue(R.string.notification_all_key)
                // Unset, the switch reads as on, as PrefsHelper.notificationsEnabled does.
                setDefaultValue(true)
                // With false, the preferences that depend on this switch are disabled while it is
                // off.
                setDisableDependentsState(false)
                isIconSpaceReserved = false
                layoutResource = R.layout.preference_child
                // PrefsHelper gets the new value as well; returning true lets the switch store its
                // own value too.
                onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                    Timber.d("notifications enabled setting to:$newValue")
                    PrefsHelper.setNotificationsEnabled(context, newValue.toString().toBoolean())
                    Timber.d("special sounds are now enabled? -> ${PrefsHelper.notificationsEnabled(context)}")
                    true
                }
            }
            prefs.add(enabledPref)
            val specialPref =
                SwitchPreferenceCompat(context).apply {
                    key = "PREFS_ARG_SPECIAL"
                    title = localization?.getValue(R.string.notification_special_key)
                    isIconSpaceReserved = false
                    layoutResource = R.layout.preference_child

                    onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                        Timber.d("special sounds setting to:$newValue")
                        PrefsHelper.setSpecialEnabled(context, newValue.toString().toBoolean())
                        Timber.d("special sounds are now enabled? -> ${PrefsHelper.getSpecialEnabled(context)}")
                        true
                    }
                }
            prefs.add(specialPref)

            // The loop index also picks each category's title from pushCategoriesRaw; if there is
            // no entry, the title source is an empty string.
            bootstrapPushParameters?.pushCategories?.forEachIndexed { index, category ->
                val pref = when (category) {
                    is BootstrapPushCategoryParent -> {
                        ExtraStateSwitchPreference(
                            requireContext(),
                            { // extra State resolver
                                // The fold returns ON or OFF when all children agree and EXTRA on
                                // the first disagreement, which then stays, since EXTRA differs
                                // from each later value; for example, children on, off, on give
                                // ON, then EXTRA, then EXTRA. No children give null, which becomes
                                // OFF.
                                category.children.fold(null as ExtraStateSwitchPreference.State?) { acc, leaf ->
                                    val value =
                                        if (PrefsHelper.notificationCategoryEnabled(context, leaf.id)) ExtraStateSwitchPreference.State.ON else ExtraStateSwitchPreference.State.OFF
                                    if (acc != null && acc != value) {
                                        return@fold ExtraStateSwitchPreference.State.EXTRA
                                    } else {
                                        return@fold value
                                    }
                                } ?: ExtraStateSwitchPreference.State.OFF
                            },
                            { // Extra click handler
                                // Each click flips the visibility of the child switches, so they
                                // expand or collapse under the parent; children not found on the
                                // screen are skipped.
                                category.children.forEach {
                                    findPreference<Preference>(PrefsHelper.pushCategoryKey(it.id))?.let { category ->
                                        category.isVisible = !category.isVisible
                                    }
                                }
                            }
                        ).apply {
                            key = PrefsHelper.pushCategoryKey(category.id)
                            title = categoryReadableName(bootstrapPushParameters?.pushCategoriesRaw?.get(index) ?: "")
                            isIconSpaceReserved = false
                            // Sets every child switch to the parent's new state; those writes
                            // reach onSharedPreferenceChanged while the fragment is resumed.
                            switchedCallback = { checked -> // Toggle handler
                                category.children.forEach {
                                    (findPreference<Preference>(PrefsHelper.pushCategoryKey(it.id)) as? TwoStatePreference)?.isChecked =
                                        checked
                                }
                            }
                        }
                    }
                    is BootstrapPushCategoryLeaf -> {
                        SwitchPreferenceCompat(context).apply {
                            key = PrefsHelper.pushCategoryKey(category.id)
                            title = categoryReadableName(bootstrapPushParameters?.pushCategoriesRaw?.get(index) ?: "")
                            // A leaf's starting state comes from PrefsHelper and not from a
                            // default value.
                            isChecked = PrefsHelper.notificationCategoryEnabled(context, category.id)
                            isIconSpaceReserved = false
                            // Leaves that have a parent use the spaced layout, so they are
                            // indented under it.
                            layoutResource = if (category.parent != null) {
                                R.layout.preference_child_spaced
                            } else {
                                R.layout.preference_child
                            }
                        }
                    }
                }

                prefs.add(pref)
                // Every category switch depends on the master switch, whose key is a fixed
                // non-empty string, so a pair is always added.
                enabledPref.key?.takeIf { it.isNotEmpty() }?.let { depKey ->
                    deps.add(Pair(pref, depKey))
                }
                // Only parent categories are tracked for toggling and lookup
                if (pref is ExtraStateSwitchPreference) {
                    mParents.add(pref)
                    pref.key?.let {
                        preferenceMap[it] = pref
                    }
                }
            }

            prefs.forEach {
                category.addPreference(it)
            }
            deps.forEach {
                try {
                    // An IllegalStateException from a dependency key that is not found is logged,
                    // and the preference stays without the dependency.
                    it.first.dependency = it.second as String
                } catch (e: IllegalStateException) {
                    Timber.w(e, "Failed to set dependency %s for preference %s", it.second, it.first.key)
                }
            }
        }
    }

    private fun createOptedOutPreference(screen: PreferenceScreen) {
        context?.let { context ->
            OptOutPreference(context, theme != null) {
                openUsercentrics()
            }.also { optOut ->
                screen.addPreference(optOut)
            }
        }
    }

    /**
     * Returns early on a null context, parameters or key. Batch categories are updated for the
     * master switch or any key that keyPushCategory maps to a category id. If the changed category
     * is a leaf with a parent, that parent's three-state switch is told to update.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        (context ?: return).let { context ->
            (bootstrapPushParameters ?: return).let { parameters ->
                PrefsHelper.keyPushCategory(key ?: return)
                    .let { categoryId ->
                        if (key == "PREFS_ARG_NOTIFICATIONS_ENABLED" || categoryId != null) {
                            NotificationManager.instance.updateBatchCategories(context, parameters)
                        }

                        parameters.pushCategories.find { it.id == categoryId }?.let {
                            if (it is BootstrapPushCategoryLeaf) {
                                (it.parent ?: return).apply {
                                    (findPreference<Preference>(PrefsHelper.pushCategoryKey(id)) as? ExtraStateSwitchPreference ?: return)
                                        .update()
                                }
                            }
                        }
                    }
            }
        }
    }

    private fun optVisibilityCheck() {
        // Exactly one of the two is visible: the opt-out entry when Batch reports an opt-out, the
        // notification category otherwise.
        Batch.isOptedOut(preferenceManager.context).also { optedOut ->
            optOutPref?.isVisible = optedOut
            pushesPref?.isVisible = !optedOut
        }
    }

    private fun openUsercentrics() {
        startActivity(Intent(context, UsercentricsActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // The listener is only registered between onResume and onPause, so changes made while
        // paused are not handled.
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        // Checked again on each resume, so returning from another screen shows the current opt-out
        // state.
        optVisibilityCheck()
    }

    override fun onPause() {
        // Removed before super.onPause, so no callback arrives while the fragment is paused.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    companion object {
        private const val ARG_PARTS = "parts"
        private const val ARG_THEME = "theme"
        private const val ARG_SHOW_DIVIDER = "showDivider"
        private const val ARG_NESTED_SCROLLING_ENABLED = "nestedScrollingEnabled"
        private const val ARG_SCROLL_BAR_ENABLED = "scrollBarEnabled"

        fun newInstance(
            parts: Set<SettingsPart> = setOf(SettingsPart.NOTIFICATIONS, SettingsPart.COMMON),
            @StyleRes theme: Int? = null,
            showDivider: Boolean = true,
            nestedScrollingEnabled: Boolean = true,
            scrollBarEnabled: Boolean = true
        ): SettingsFragment {
            return SettingsFragment()
                .also {
                    val args = Bundle()
                    // Stored as an array, which the onCreatePreferences cast turns back into a
                    // set.
                    args.putSerializable(ARG_PARTS, parts.toTypedArray())
                    // A null theme writes no key, which later reads as 0 and then as no theme.
                    theme?.let { args.putInt(ARG_THEME, it) }
                    args.putBoolean(ARG_SHOW_DIVIDER, showDivider)
                    args.putBoolean(ARG_NESTED_SCROLLING_ENABLED, nestedScrollingEnabled)
                    args.putBoolean(ARG_SCROLL_BAR_ENABLED, scrollBarEnabled)
                    it.arguments = args
                }
        }
    }
}
