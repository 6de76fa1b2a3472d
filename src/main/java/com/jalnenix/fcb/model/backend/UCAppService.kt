/*
 * Third-party app services, each carrying a lowercase name; PIWIK's includes a space.
 */
package com.jalnenix.fcb.model.backend

enum class UCAppService(val nameID: String) {
	BATCH("batch"),
	CRASHLYTICS("crashlytics"),
	TWITTER("twitter"),
	FACEBOOK("facebook"),
	INSTAGRAM("instagram"),
	YOUTUBE("youtube"),
	GIPHY("giphy"),
	PIWIK("piwik pro");
}
