package com.jalnenix.fcb;

/**
 * Build constants of the app (release build).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalnenix.fcb";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23295;
  public static final String VERSION_NAME = "5.5.0";
  // Hosts of the dradatec:// links the app opens itself (DeeplinkSupportChecker).
  public static final String[] DEEPLINK_HOSTS = new String[]{"article-detail", "video-detail", "match-detail", "photo-viewer", "webview"};
  // No key ships with the source: Storyteller reports a failed start and stays off.
  public static final String STORYTELLER_API_KEY = "";
}
