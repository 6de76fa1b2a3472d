/*
 * Wraps the app's default SharedPreferences in one stateless object of typed getters and setters,
 * each tied to a fixed string key. Every call fetches the default preferences for the given
 * Context again, so callers share state only through that store. Writes go through the core-ktx
 * edit block, which calls apply() by default: the in-memory value changes at once and the disk
 * write happens in the background. Many flags only move one way, because their setter writes a
 * fixed value and the getter's default stands for "not done yet". Push category switches use keys
 * with the "push_category_" prefix, built by pushCategoryKey and read back by keyPushCategory.
 */
package com.jalnenix.fcb.utils.helper

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.jalnenix.fcb.R
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

object PrefsHelper {

    /**
     * These two keys are public and the rest are private. All keys share one preferences file, so
     * each string must stay unique. Changing a string leaves any value stored under the old string
     * unread.
     */
    const val PREFS_ARG_SPECIAL = "PREFS_ARG_SPECIAL"
    const val PREFS_ARG_NOTIFICATIONS_ENABLED = "PREFS_ARG_NOTIFICATIONS_ENABLED"

    private const val PREFS_ARG_HOME_TRACK = "PREFS_ARG_HOME_TRACK"
    private const val PREFS_ARG_SESSION_COUNT = "PREFS_ARG_SESSION_COUNT"
    private const val PREFS_ARG_CONSENT_LEGACY = "PREFS_ARG_CONSENT_LEGACY"

    private const val PREFS_ARG_NOTIFICATIONS_MIGRATED = "PREFS_ARG_NOTIFICATIONS_MIGRATED"
    private const val PREFS_ARG_INTERSTITIAL = "PREFS_ARG_INTERSTITIAL"
    private const val PREFS_ARG_ALLOW_BIOMETRIC_AUTH = "PREFS_ARG_ALLOW_BIOMETRIC_AUTH"
    private const val PREFS_ARG_ASKED_USER_FOR_BIOMETRIC_AUTH = "PREFS_ARG_ASKED_USER_FOR_BIOMETRIC_AUTH"

    private const val PREFS_ARG_CONSENT = "PREFS_ARG_CONSENT"
    private const val PREFS_ARG_RATING_TRIGGERED = "PREFS_ARG_RATING_TRIGGERED"
    /**
     * The stored key string differs from the constant name. Editing it makes every install read
     * the default false again.
     */
    private const val PREFS_ARG_ONBOARDING = "PREFS_ARG_ONBOARDING_2026"

    private const val PREFS_ARG_ENV_RESET = "PREFS_ARG_ENV_RESET"
    private const val PREFS_ARG_CHANNELRESET = "PREFS_ARG_CHANNELRESET_RELOADED_V2"

    private const val PREFS_ARG_SWIPER = "PREFS_ARG_SWIPER"
    private const val PREFS_ARG_FIRST_RUN = "PREFS_ARG_FIRST_RUN"

    private const val PREFS_ARG_SSO_USERNAME = "PREFS_ARG_SSO_USERNAME"
    private const val PREFS_ARG_SSO_PASSWORD = "PREFS_ARG_SSO_PASSWORD"

    private const val PREFS_ARG_PIWIK_USER_ENABLED = "PREFS_ARG_PIWIK_USER_ENABLED"

    private const val PREFS_ARG_EVSATEC_OPTIN = "PREFS_ARG_EVSATEC_OPTIN"

    private const val PREFS_ARG_STORYTELLER_OPTIN = "PREFS_ARG_STORYTELLER_OPTIN"

    private const val PREFS_ARG_TIPPSPIEL_ONBOARING_SHOWN = "PREFS_ARG_TIPPSPIEL_ONBOARING_SHOWN"


    private const val PREFS_ARG_PIWIKCONSENT2023 = "PREFS_ARG_PIWIKCONSENT2023"

    /**
     * Builds the per-category key: "news" becomes "push_category_news".
     */
    fun pushCategoryKey(id: String) = "push_category_$id"

    /**
     * This is the inverse of pushCategoryKey and matches the whole key. "push_category_news" gives
     * "news", while a bare "push_category_" or any other key gives null, because (.+) needs at
     * least one character.
     */
    fun keyPushCategory(key: String) = """push_category_(.+)""".toRegex().matchEntire(key)?.groupValues?.get(1)

    fun notificationsEnabled(context: Context): Boolean = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_NOTIFICATIONS_ENABLED, true)

    fun setNotificationsEnabled(context: Context, value: Boolean) = PreferenceManager.getDefaultSharedPreferences(context)
        .edit {
            putBoolean(PREFS_ARG_NOTIFICATIONS_ENABLED, value)
        }

    /**
     * A category with no stored value counts as enabled.
     */
    fun notificationCategoryEnabled(context: Context, id: String): Boolean = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(pushCategoryKey(id), true)

    /**
     * Checks for the id exactly as passed, with no prefix added, and for a value of any type. It
     * is true even when the stored value is false.
     */
    fun tagIsKnown(context: Context, id: String) = PreferenceManager.getDefaultSharedPreferences(context)
        .run { contains(id) }

    fun getSpecialEnabled(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_SPECIAL, true)

    fun setSpecialEnabled(context: Context, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_SPECIAL, value) }
    }

    fun getOnboardingShown(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_ONBOARDING, false)

    fun setOnboardingShown(context: Context, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_ONBOARDING, value) }
    }

    /**
     * Only ever writes false, so the first-run flag can be cleared but never set back to true from
     * here.
     */
    fun setFirstTimeRun(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_FIRST_RUN, false) }
    }

    fun setNotificationsMigrated(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_NOTIFICATIONS_MIGRATED, true) }
    }

    fun getSessionCount(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getInt(PREFS_ARG_SESSION_COUNT, 0)

    fun setSessionCount(context: Context, count: Int) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putInt(PREFS_ARG_SESSION_COUNT, count) }
    }

    /**
     * Read, add and write happen as separate steps. A stored 0 or a missing value returns 1 on the
     * first call. Int.MAX_VALUE wraps to Int.MIN_VALUE.
     */
    fun increaseSessionCount(context: Context): Int {
        val currentCount = getSessionCount(context)
        Timber.d("currentCount:$currentCount")

        val newCount = currentCount + 1
        Timber.d("currentCount increased:$newCount")

        PreferenceManager.getDefaultSharedPreferences(context).edit { putInt(PREFS_ARG_SESSION_COUNT, newCount) }
        return newCount
    }

    fun getRatingTriggered(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_RATING_TRIGGERED, false)

    fun setRatingTriggered(context: Context, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_RATING_TRIGGERED, value) }
    }

    fun environmentsReset(context: Context): Boolean = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_ENV_RESET, false)

    fun setEnvironmentsReset(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_ENV_RESET, true) }
    }

    fun setPrefBoolean(context: Context, key: String, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(key, value) }
    }

    /**
     * Unlike most getters here, a missing key reads as true unless the caller passes another
     * default.
     */
    fun getPrefBoolean(context: Context, key: String, defaultValue: Boolean = true) =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue)

    /**
     * Stores the wall-clock time in milliseconds that allowReTrack compares against.
     */
    fun setHomeTrack(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putLong(PREFS_ARG_HOME_TRACK, System.currentTimeMillis()) }
    }

    /**
     * A missing stamp (0) always allows tracking. Otherwise more than 2000 ms must have passed:
     * with a stamp of 10000, a call at 11500 gives false and a call at 12001 gives true. A stamp
     * of exactly 2000 ms earlier still gives false.
     */
    fun allowReTrack(context: Context): Boolean {
        val lastReTrack = PreferenceManager.getDefaultSharedPreferences(context).getLong(PREFS_ARG_HOME_TRACK, 0)
        return if (lastReTrack != 0L) {
            System.currentTimeMillis() - lastReTrack > 2000
        } else {
            true
        }
    }

    fun setConsentDate(context: Context, date: Date) {
        // If formatting throws, null is stored. In SharedPreferences a null string removes the
        // key, so getConsentDate then returns null.
        val format: String? = try {
            SimpleDateFormat("yyyy-MM-dd:HH:mm.SSSZ").format(date)
        } catch (_: Exception) {
            null
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit { putString(PREFS_ARG_CONSENT, format) }
    }

    /**
     * Parses with a pattern from a string resource, not the literal pattern that setConsentDate
     * writes with.
     */
    fun getConsentDate(context: Context): Date? {
        val dateSP = PreferenceManager.getDefaultSharedPreferences(context).getString(PREFS_ARG_CONSENT, null)

        return try {
            // A missing value becomes empty text, which parse rejects. That failure, like any
            // other parse failure, is caught and yields null.
            SimpleDateFormat(context.resources.getString(R.string.timeformat_fcb1)).parse(dateSP.orEmpty())
        } catch (_: Exception) {
            null
        }
    }

    fun getConsentShown(context: Context): Boolean = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_CONSENT_LEGACY, false)

    fun setConsentShown(context: Context, shown: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_CONSENT_LEGACY, shown) }
    }

    /**
     * Reads true until setChannelReset writes false, and no method here writes true.
     */
    fun shouldChannelReset(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_CHANNELRESET, true)

    fun setChannelReset(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_CHANNELRESET, false) }
    }

    /**
     * Passing null removes the key, so getInterstitial returns null again.
     */
    fun setInterstitial(context: Context, path: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putString(PREFS_ARG_INTERSTITIAL, path) }
    }

    fun getInterstitial(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getString(PREFS_ARG_INTERSTITIAL, null)

    fun setSwiperSeen(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_SWIPER, true) }
    }

    fun getSwiperSeen(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_SWIPER, false)

    /**
     * Like setBiometricAllowed, this setter only writes true, so the flag cannot be cleared
     * through this object.
     */
    fun setAskUserForBiometric(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_ASKED_USER_FOR_BIOMETRIC_AUTH, true) }
    }

    fun getAskUserForBiometric(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_ASKED_USER_FOR_BIOMETRIC_AUTH, false)

    fun setBiometricAllowed(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_ALLOW_BIOMETRIC_AUTH, true) }
    }

    fun getBiometricAllowed(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_ALLOW_BIOMETRIC_AUTH, false)

    fun setEncUsername(context: Context, userName: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putString(PREFS_ARG_SSO_USERNAME, userName) }
    }

    /**
     * Returns the empty string rather than null when nothing was stored, as getEncPassword does.
     */
    fun getEncUsername(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getString(PREFS_ARG_SSO_USERNAME, "")

    fun setEncPassword(context: Context, password: String) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit {
                putString(PREFS_ARG_SSO_PASSWORD, password)
            }
    }

    fun getEncPassword(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getString(PREFS_ARG_SSO_PASSWORD, "")

    fun setPiwikUserEnabled(context: Context, enabled: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_PIWIK_USER_ENABLED, enabled) }
    }

    fun getPiwikUserEnabled(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_PIWIK_USER_ENABLED, false)

    fun setEvsatecOptIn(context: Context, enabled: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_EVSATEC_OPTIN, enabled) }
    }

    fun getEvsatecOptIn(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_EVSATEC_OPTIN, false)

    /**
     * Called with no value, this marks the onboarding as shown. Pass false to make
     * getTippspielOnboardingShown report false again.
     */
    fun setTippspielOnboardingShown(context: Context, shown: Boolean = true) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_TIPPSPIEL_ONBOARING_SHOWN, shown) }
    }

    fun getTippspielOnboardingShown(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_TIPPSPIEL_ONBOARING_SHOWN, false)

    /**
     * The default argument opts in. Pass false to opt out.
     */
    fun setStoryTellerOptIn(context: Context, enabled: Boolean = true) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(PREFS_ARG_STORYTELLER_OPTIN, enabled) }
    }

    fun getStoryTellerOptIn(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREFS_ARG_STORYTELLER_OPTIN, false)
}
