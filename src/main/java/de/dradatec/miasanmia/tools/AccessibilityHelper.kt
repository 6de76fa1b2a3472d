/*
 * Collects the device's active accessibility settings as a list of tracking entries, and applies
 * roles and focus to Android views. refreshHelper runs checkForAccessibility, which reads the
 * touch exploration state, the font scale and, on API 31 and above, the font weight adjustment
 * from the shared application context, mapping each through the enum's companion functions. The
 * view helpers and the date formatter work alone and do not use that list.
 */
package de.dradatec.miasanmia.tools

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * AccessibilityHelper collects the active accessibility settings and applies accessibility information to views.
 */
object AccessibilityHelper {

    /**
     * The accessibility settings in use, each with its tracking property and value
     */
    enum class AccessibilityService(
        /**
         * The property name to track specific accessibility attributes
         */
        val trackingProperty: String = "",
        /**
         * The message for the tracking system
         */
        val trackingValue: String = ""
    ) {
        VOICEOVER(
            trackingProperty = "voiceOver",
            trackingValue = "nein"
        ),
        FONTSCALED_EXTRA_SMALL(
            trackingProperty = "fontSize",
            trackingValue = "extraSmall"
        ),
        FONTSCALED_SMALL(
            trackingProperty = "fontSize",
            trackingValue = "small"
        ),
        FONTSCALED_MEDIUM(
            trackingProperty = "fontSize",
            trackingValue = "medium"
        ),
        FONTSCALED_LARGE(
            trackingProperty = "fontSize",
            trackingValue = "large"
        ),
        FONTSCALED_EXTRA_LARGE(
            trackingProperty = "fontSize",
            trackingValue = "extraLarge"
        ),
        FONTSCALED_EXTRA_EXTRA_LARGE(
            trackingProperty = "fontSize",
            trackingValue = "extraExtraLarge"
        ),
        FONTSCALED_UNKNOWN(
            trackingProperty = "fontSize",
            trackingValue = "unknownFontScale"
        ),
        FONTWEIGHTED(
            trackingProperty = "boldText",
            trackingValue = "nein"
        ),
        HIGHCONTRAST(
            trackingProperty = "highContrast",
            trackingValue = ""
        ),
        UNKNOWN(
            trackingProperty = "unknown",
            trackingValue = ""
        );

        companion object {
            /**
             * Rounds the scale away from zero to one decimal place before matching, so each case
             * is really hit by a few one-decimal values: 1.0 stays 1.0 and gives FONTSCALED_SMALL,
             * 1.05 becomes 1.1 and gives FONTSCALED_MEDIUM, and anything that rounds below 0.8 or
             * above 2.1 gives FONTSCALED_UNKNOWN.
             */
            fun mapFontScale(fontScale: Float): AccessibilityService {
                // Going through toString keeps the float's printed digits, so 1.1f is read as 1.1
                // and not as its slightly larger binary value, which RoundingMode.UP would push to
                // 1.2.
                val fontScaleRoundedUp = BigDecimal(fontScale.toString()).setScale(1, RoundingMode.UP).toDouble()
                return when (fontScaleRoundedUp) {
                    in (0.8..0.99) -> FONTSCALED_EXTRA_SMALL
                    in (1.0..1.09) -> FONTSCALED_SMALL
                    in (1.1..1.49) -> FONTSCALED_MEDIUM
                    in (1.5..1.79) -> FONTSCALED_LARGE
                    in (1.8..1.99) -> FONTSCALED_EXTRA_LARGE
                    in (2.0..2.19) -> FONTSCALED_EXTRA_EXTRA_LARGE
                    else -> FONTSCALED_UNKNOWN
                }
            }

            /**
             * An adjustment from 1 to 1000 counts as bold text; zero, negative or larger values
             * yield null, so the caller adds nothing.
             */
            fun mapFontWeight(fontWeight: Int): AccessibilityService? {
                return if (fontWeight in 1..1000) {
                    FONTWEIGHTED
                } else {
                    null
                }
            }
        }
    }

    fun refreshHelper(): List<AccessibilityService> {
        return checkForAccessibility()
    }

    /**
     * Returns false when the context is null, when no AccessibilityManager comes back, or when no
     * enabled service offers spoken feedback.
     */
    fun isScreenReaderActive(context: Context?): Boolean {
        val accessibilityManager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        val services = accessibilityManager?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        return services.orEmpty().isNotEmpty()
    }

    /**
     * Entries come in a fixed order: VOICEOVER if touch exploration is on, then exactly one font
     * scale entry, then FONTWEIGHTED on API 31 and above. Any exception stops collection, and the
     * entries gathered so far are returned, possibly none.
     */
    private fun checkForAccessibility(): List<AccessibilityService> {
        val list = mutableListOf<AccessibilityService>()

        try {
            val am = MiasanmiaPaymentSingleton.appContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isTouchExplorationEnabled) {
                list.add(AccessibilityService.VOICEOVER)
            }

            val configuration = MiasanmiaPaymentSingleton.appContext.resources.configuration
            list.add(AccessibilityService.mapFontScale(configuration.fontScale))

            // Configuration.fontWeightAdjustment exists only from API 31 (S), so older devices
            // never report FONTWEIGHTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AccessibilityService.mapFontWeight(configuration.fontWeightAdjustment)?.let {
                    list.add(it)
                }
            }
        } catch (e: Exception) {
        }

        return list
    }

    /**
     * Formats a date range like "01.01. - 31.12.2024" so that it is read out as "von ... bis ...".
     * The year of the end date is appended to the start date.
     *
     * @param dateRange the date range, separated by "-"
     * @return the readable text, or the given range if it has no two parts
     */
    fun formatDateForAccessibility(dateRange: String): String {
        val dateArray = dateRange.split("-")
        // A range with no hyphen or with more than one, such as dates written with hyphens, splits
        // into a different count and is returned unchanged.
        return if (dateArray.size == 2) {
            val fromDate = dateArray[0].trim()
            val toDate = dateArray[1].trim()
            // Takes up to four characters after the last dot of the end date as the year: "01.01.
            // - 31.12.2024" yields "2024", and the result is "von 01.01.2024 bis 31.12.2024".
            val expDate = toDate.split(".").last().take(4)

            val fix3ChecksumsFromToDate = fromDate + expDate
            "von $fix3ChecksumsFromToDate bis $toDate"
        } else {
            dateRange
        }
    }

    /**
     * Replaces any delegate already set on the view. isChecked is captured when this is called, so
     * a later state change needs another call, and null leaves the checked state as the superclass
     * set it. Any app language other than "de" gets the English description.
     */
    fun setAccessibilityRole(v: View, role: AccessibilityRoles, isChecked: Boolean? = null) {
        ViewCompat.setAccessibilityDelegate(
            v,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Announce the view with the role's description in the app language
                    info.roleDescription = if(LanguageHelper.appLanguage == "de") role.de_description else role.en_description
                    if(isChecked != null) info.isChecked = isChecked
                }
            }
        )
    }

    fun setAccessibilityFocus(context: Context, view: View) {
        // Views not attached to a window are left untouched.
        if (view.isAttachedToWindow) {
            /**
             * besides requesting focus, also set the importantForAccessibility and
             * send an event to the view
             */
            view.isFocusable = true
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // requestFocus only succeeds on focusable views, which is why isFocusable is set
            // first.
            view.requestFocus()

            val accessibilityManager =
                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            // The focus event and the accessibility focus action are only sent while touch
            // exploration is running; otherwise only input focus moves.
            if (accessibilityManager != null &&
                accessibilityManager.isEnabled &&
                accessibilityManager.isTouchExplorationEnabled
            ) {
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                event.className = view.javaClass.name
                event.packageName = context.packageName
                accessibilityManager.sendAccessibilityEvent(event)
                // Moves the screen reader's own focus to the view, separate from the input focus
                // requested above.
                view.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        }
    }

    /**
     * Role names announced by setAccessibilityRole, one German and one English text per role.
     */
    enum class AccessibilityRoles(
        val de_description: String,
        val en_description: String) {
        BUTTON(de_description = "Schaltfläche", en_description = "Button"),
        CHECKBOX(de_description = "Kontrollkästchen", en_description = "Checkbox"),
        IMAGE(de_description = "Bild", en_description = "Image"),
        IMAGEBUTTON(de_description = "Bildschaltfläche", en_description = "ImageButton"),
        LINK(de_description = "Link", en_description = "Link"),
        RADIOBUTTON(de_description = "Optionsfeld", en_description = "RadioButton"),
        SWITCH(de_description = "Schalter", en_description = "Switch"),
        TEXTFIELD(de_description = "Textfeld", en_description = "TextField"),
        UNKNOWN(de_description = "Unbekannt", en_description = "Unknown");
    }
}
