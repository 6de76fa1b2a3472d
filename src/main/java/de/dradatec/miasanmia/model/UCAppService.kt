/*
 * Enumerates app services, each with a name string; serialization goes through
 * UCAppServiceSafeSerializer, which is given UNKNOWN as its fallback value.
 */
package de.dradatec.miasanmia.model

import kotlinx.serialization.Serializable

@Serializable(with = UCAppServiceSafeSerializer::class)
enum class UCAppService(val nameID: String) {
	BATCH("batch"),
	CRASHLYTICS("crashlytics"),
	TWITTER("twitter"),
	X("x"),
	FACEBOOK("facebook"),
	INSTAGRAM("instagram"),
	YOUTUBE("youtube"),
	GIPHY("giphy"),
	PIWIK("piwik pro"),
	STORYTELLER("storyteller"),
	EVSATEC("evsatec"),
	UNKNOWN("unknown"),
	;
}
