package com.jalnenix.fcb.screens.settings.simplified

import android.content.Context
import com.batch.android.Batch
import com.jalnenix.fcb.model.bootstrap.BootstrapPushParameters
import com.jalnenix.fcb.utils.helper.PrefsHelper
import timber.log.Timber

/**
 * Glue logic of PrefsHelper with Batch.
 *
 * Handling categories from bootstrap, adding to known categories in shared prefs,
 * adding to Batch categories array, changing language.
 */
class NotificationManager private constructor() {
    companion object {
        private const val TAG_CATEGORIES = "categories"
        private var mInstance: NotificationManager? = null

        /**
         * Created on first access and reused afterwards.
         */
        val instance: NotificationManager
            get() {
                return mInstance ?: run {
                    NotificationManager().also {
                        mInstance = it
                    }
                }
            }
    }

    /**
     * Rewrites the Batch categories attribute with all bootstrap categories enabled locally;
     * leaves it empty when notifications are disabled.
     */
    fun updateBatchCategories(
        context: Context,
        bootstrapPushParameters: BootstrapPushParameters
    ) {
        val settings = Batch.Profile.editor()
        // The attribute is removed first so each save rewrites the whole list; when notifications
        // are disabled it stays absent.
        settings.removeAttribute(TAG_CATEGORIES)

        if (!PrefsHelper.notificationsEnabled(context)) {
            // Saved even when disabled, so the removal still reaches Batch.
            settings.save()
            return
        }

        bootstrapPushParameters.pushCategories.forEach {
            // A ClassCastException on one category is logged and only that id is skipped; the rest
            // are still added.
            try {
                if (PrefsHelper.notificationCategoryEnabled(context, it.id)) {
                    Timber.d("adding batch category:" + it.id)
                    // Ids are appended one by one; with "news" and "fcbtv" enabled the attribute
                    // becomes ["news", "fcbtv"].
                    settings.addToArray(TAG_CATEGORIES, listOf(it.id))
                }
            } catch (cce: ClassCastException) {
                Timber.e(cce.message)
                Timber.e(it.id)
            }
        }
        settings.save()
    }

    /**
     * Populate categories store for any new ones and handle updating to Batch.
     */
    fun updateFreshCategoriesLocally(
        context: Context,
        bootstrapPushParameters: BootstrapPushParameters
    ) {
        bootstrapPushParameters.pushCategories.forEach {
            val key = PrefsHelper.pushCategoryKey(it.id)
            // New categories default to enabled, while known ones keep the user's choice.
            if (!PrefsHelper.tagIsKnown(context, key))
                PrefsHelper.setPrefBoolean(context, key, true)
        }
        // Batch is then synced with the merged local state.
        updateBatchCategories(context, bootstrapPushParameters)
    }

    fun setBatchLanguage(lang: String) {
        Batch.Profile.editor().setLanguage(lang).save()
    }

    /**
     * Enum for the old notification switches behaviour.
     */
    @Deprecated("old notification behaviour")
    enum class Notification(
        val notificationId: String,
        val pwId: String
    ) {
        DISABLE_ALL("disable_all", "DISABLE_ALL"),
        SPECIAL("special", "SPECIAL"),
        NEWS("news", "NEWS"),
        FCB_TV("fcbtv", "FCBTV"),
        FCB_TV_PLUS("fcbtv_plus", "FCBTV_PLUS"),
        FCB_TV_LIVE("fcbtv_live", "FCBTV_LIVE"),
        LIVE_TICKER("live_ticker", "LIVE_TICKER"),
        SWEEPSTAKES_AND_VOTING("voting", "VOTING"),
        FANSHOP("fanshop", "FANSHOP")
    }
}
