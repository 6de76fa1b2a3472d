/*
 * Turns named app events into Google Analytics hits and sends them through a tracker. The
 * constructor checks the environment and version inputs, loads a properties file of dimension and
 * metric indices, creates the tracker, and restores hashed identifiers and profile values from
 * shared preferences. Each push call creates a new EventBuilder in a field, adds shared defaults,
 * and hands the params map to a handler chosen by category; the handler adds dimensions, metrics
 * and a label before push adds the fixed dimensions and sends. Screen-view events store screen
 * state that later hits reuse, and user and newsletter events update hashed identifiers that are
 * persisted and feed the user id. Errors are logged and, once the tracker is configured, also sent
 * as their own error-tracking hits.
 */
package com.syremex.analytics.google;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Google Analytics wrapper that turns named events into tracking hits.
 */
public class GoogleAnalytics {
    static final String IMPL_CREATOR_NAME = "GoogleAnalytics";

    private static final String LOG_TAG = "Example Analytics";

    /**
     * Every hit carries this value, as a custom dimension set in push and as content group 2 set
     * in addDefaults.
     */
    private String fcbDataVersion = "android_1.3_2020-09-15";

    /**
     * Created once in configure and afterwards only read through getDefaultTracker; it stays null
     * when configure catches a missing config resource or a read failure.
     */
    private Tracker mTracker;
    /**
     * Loaded in configure from a raw resource. Nearly every dimension and metric index, and
     * several fixed values, are read from it by key. Each key passed to Integer.parseInt must be
     * present with an integer value, because parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private Properties props;
    /**
     * configured becomes true only after configure has loaded the properties and created the
     * tracker. error() reads it to decide whether an error is also sent as a hit, so errors raised
     * before that point are only logged.
     */
    private Boolean ready;
    private Boolean configured;
    /**
     * The parameter map of the most recently built hit. configure resets it, and push assigns it
     * just before each send, including sends for nested error hits.
     */
    private Map<String, String> mEvents;
    /**
     * The builder for the hit being assembled. push replaces it on each call, and every
     * processEvent and set helper writes into it, so those helpers work only while push is
     * running. error() saves and restores it around nested pushes.
     */
    private HitBuilders.EventBuilder eventBuilder;
    /**
     * Sentinel for missing values. Many methods compare against it with != this.na, a reference
     * comparison, which works because processEventParam returns this exact instance for null or
     * empty input.
     */
    private String na = "n/a";
    private String fakeAppProtocol = "app://";
    /**
     * Hashed identifiers and profile values. The constructor presets them from shared preferences,
     * user and newsletter events update them, and push sends each one only when it is non-empty.
     */
    private String umHash = "";
    private String uHash = "";
    private String nlmHash = "";
    /**
     * Set by getCid to "m:" followed by a mail hash. push sends it as the "&uid" field whenever it
     * is non-empty.
     */
    private String gaUid = "";
    private String uGender = "";
    private String uAge = "";
    private String uCountry = ""; //2 letter format
    private String uLanguage = ""; //2 letter format
    private String uZip = "";
    private String uCity = "";
    /**
     * Campaign values set by setMarketingParams. addDefaults adds each one to non-screen-view hits
     * only when it is non-empty.
     */
    private String mParamCampaign = "";
    private String mParamSource = "";
    private String mParamMedium = "";
    private String mParamTerm = "";
    private String mParamContent = "";
    private String mParamId = "";
    private Context contxt;
    private String env; //dev|prod
    /**
     * Screen state written by each screen-view event. addDefaults reuses it for every later hit
     * until the next screen view, so events always carry the most recent screen, or null before
     * the first one.
     */
    private String screenNameHierachy;
    private String screenName;
    private String screenType;
    private String screenId;
    private String screenOrientation;
    private String screenHierachy;
    /**
     * The screen hierarchy split on "/". addDefaults sends one entry per custom dimension,
     * starting at index 21.
     */
    private String[] screenNodes;
    /**
     * The previous screen's pseudo URL, sent as the referrer. It is replaced only after the
     * current screen view's defaults have been added.
     */
    private String screenNameLastOne;
    private String osVersion;
    private String appLang;
    private String configSetting;
    private String appVersion; // version name followed by the version code in brackets
    private String lang; // 2-letter format taken from Locale.getDefault()
    private String country; // 2-letter format taken from Locale.getDefault()
    private String userAgent;
    private String userLoggedIn;

    /**
     * Validates inputs in a fixed order and returns at the first bad required value, which leaves
     * the object without a tracker or config. Optional OS, language and config values fall back to
     * defaults. osVersionName, appSystemLanguage and appConfigSetting are dereferenced without a
     * null check, so they must not be null.
     */
    public GoogleAnalytics(Context context, String platformEnvironment, String osVersionName, String appVersionName, String appVersionCode, String appSystemLanguage, String appConfigSetting) {
        // Both flags start false, so any error() raised during validation only writes to the log.
        this.configured = this.ready = Boolean.FALSE; //FIRST: default to false
        this.umHash = "";
        this.uHash = "";
        this.nlmHash = "";
        this.gaUid = "";
        this.uGender = "";
        this.uAge = "";
        this.uCountry = "";
        this.uLanguage = "";
        this.uZip = "";
        this.uCity = "";

        this.mParamCampaign = "";
        this.mParamSource = "";
        this.mParamMedium = "";
        this.mParamTerm = "";
        this.mParamContent = "";
        this.mParamId = "";

        //SECOND: check passed values
        if( (platformEnvironment == null) || (platformEnvironment != null && platformEnvironment.isEmpty())) {
            // A null or empty environment stops construction before any tracker exists.
            error("Cannot start tracking - parameter platformEnvironment not passed to the constructor, empty or invalid. Please pass the value 'dev' or 'prod' depending on the environment.");
            return;
        }
        // env first takes the lowercased value, but the check below compares the raw argument.
        // Only exactly "dev" or "prod" passes, and env is then set to that raw value.
        this.env = this.cleanStr(platformEnvironment);
        if( !( platformEnvironment.equals("dev") || platformEnvironment.equals("prod") )) {
            error("Cannot start tracking  - parameter platformEnvironment was invalid. Please pass the value 'dev' or 'prod' depending on the environment.");
            return;
        }
        this.env = platformEnvironment;


        // An empty value falls back to "n/a"; a non-empty one is lowercased.
        if( !osVersionName.isEmpty()) {
            this.osVersion = this.cleanStr(osVersionName);
        } else {
            this.osVersion = this.na;
        }
        if( !appSystemLanguage.isEmpty()) {
            this.appLang = this.cleanStr(appSystemLanguage);
        } else {
            this.appLang = this.na;
        }
        // An empty setting selects "fcb_app". configure treats that like any setting other than
        // "arena_app" and chooses between the TV and app files.
        if( !appConfigSetting.isEmpty()) {
          this.configSetting = this.cleanStr(appConfigSetting);
        } else {
            this.configSetting = "fcb_app"; //default
        }
        // appVersionName is required. Without it construction returns before configure runs, so no
        // tracker is created.
        if( (appVersionName == null) || (appVersionName != null && appVersionName.isEmpty())) {
            error("Cannot start tracking  - parameter appVersionName/appVersionCode not passed to the constructor, empty or invalid. Please pass at least the value appVersionName.");
            return;
        }
        // Builds "name (code)". For example "2.4.1" with "412" gives "2.4.1 (412)", and a null or
        // empty code gives "2.4.1 (version-code n/a)".
        this.appVersion  = appVersionName + " (";
        if( (appVersionCode == null) || (appVersionCode != null && appVersionCode.isEmpty())) {
            this.appVersion += "version-code n/a";
        } else {
            this.appVersion += appVersionCode;
        }
        this.appVersion += ")";



        //THIRD: set the rest
        this.ready = Boolean.TRUE;
        // configure gets the context as an argument because contxt is assigned only further down.
        // Its getCid call stores nothing here, since both hash fields are still empty, so
        // storagePut never reaches the unset contxt.
        this.configure(context);
        // Locale.getDefault().toString() gives, for example, "de_DE", which becomes lang "de" and
        // country "de"; "en_US" gives "en" and "us". A locale string without "_" leaves both at
        // "n/a".
        this.country = this.lang = this.na;
        String tmpDe = Locale.getDefault().toString();
        if  ( !tmpDe.isEmpty() && tmpDe.contains("_") ) {
            String[] localeArray = tmpDe.split("_");
            if(localeArray[0] != null && !localeArray[0].isEmpty()) this.lang = localeArray[0].toLowerCase();
            if(localeArray[1] != null && !localeArray[1].isEmpty()) this.country = localeArray[1].toLowerCase();
        }

        this.userAgent = "ExampleFanAppAndroid";

        // Must be assigned before the storageGet calls below, which read shared preferences
        // through it. Each of those calls yields "" when nothing was stored, so a fresh install
        // starts with empty user fields and push skips their dimensions.
        this.contxt = context;

        // preset user params using previous values from shared preferences
        this.umHash = this.storageGet("umHash");
        this.uHash = this.storageGet("uHash");
        this.nlmHash = this.storageGet("nlmHash");
        this.gaUid = this.storageGet("gaUid");
        this.uGender = this.storageGet("uGender");
        this.uAge = this.storageGet("uAge");
        this.uCountry = this.storageGet("uCountry");
        this.uLanguage = this.storageGet("uLanguage");
        this.uZip = this.storageGet("uZip");
        this.uCity = this.storageGet("uCity");
    }

    /**
     * Shared tracker instance
     * @return the tracker
     */
    private synchronized Tracker getDefaultTracker() {
        // Returns the tracker created in configure, or null when configure caught an error.
        return mTracker;
    }

    /**
     * Uses the user mail hash if present, otherwise the newsletter mail hash, in the form
     * "m:<hash>". It persists that value as gaUid, mirrors it in the field, and returns the
     * tracker client id joined to it by "|||". With no hash the result ends in "|||" and gaUid is
     * left unchanged.
     */
    public String getCid() {
        // format: cid|||m:mailHash
        String cidGa = "";
        if( this.umHash != null && this.umHash.length() > 0 ) {
            cidGa = "m:" + this.umHash; // user mail hash
        } else if ( this.nlmHash != null && this.nlmHash.length() > 0) {
            cidGa = "m:" + this.nlmHash; // newsletter mail hash
        }
        // Only a non-empty value is stored, so a previously saved gaUid survives when both hashes
        // are empty.
        if(cidGa.length() > 0) {
            this.storagePut("gaUid", cidGa);
            this.gaUid = cidGa;
        }
        return this.cid + "|||" + cidGa;
    }

    /**
     * Query string appended for web views. Its cid part comes from getCid, so each call also
     * refreshes and persists gaUid.
     */
    public String getWebviewAppendix() {
        return "?waAppName=exampleapp&waAppOs=Android&waAppVersion=" + this.appVersion + "&waAppWebview=true&waAppCid=" + this.getCid();
    }
    /**
     * Client id read from the tracker's "&cid" field at the end of configure. It is also sent as a
     * custom dimension by addDefaults and returned as the first part of getCid.
     */
    private String cid;


    //FOURTH: configure tracker settings
    private void configure(final Context context) {
        // Chooses a raw properties resource: the arena file for the "arena_app" setting, otherwise
        // the TV file in television UI mode and the app file in any other mode. It loads that
        // file, creates the tracker and reads its client id. The body runs only while mTracker is
        // null.
        this.mEvents = null;
        if (mTracker == null) {
            Resources resources;
            com.google.android.gms.analytics.GoogleAnalytics analytics;
            UiModeManager uiModeManager; // detect if it is a tv device
            int configRes;
            try {
                resources = context.getResources();
                uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                // The config setting is checked first, so "arena_app" selects the arena file even
                // on a TV device.
                if (this.configSetting.equals("arena_app")) {
                    configRes = R.raw.fcbdataconfig_arena_app;
                }
                else {
                    // use the tv config on tv devices, otherwise the app config
                    if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                        configRes = R.raw.fcbdataconfig_tv;
                    } else {
                        configRes = R.raw.fcbdataconfig_app;
                    }
                }
                InputStream input = resources.openRawResource(configRes);
                props = new Properties();
                // The finally block closes the resource stream even when parsing fails; the
                // IOException then reaches the outer catch.
                try {
                    props.load(input);
                } finally {
                    input.close();
                }

                analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context);
                // Queued hits are dispatched every 3 seconds.
                analytics.setLocalDispatchPeriod(3); // seconds
                mTracker = analytics.newTracker("UA-000000000-0");
                // Runs before cid is read on the next lines, so the returned string is discarded;
                // the call only refreshes gaUid.
                this.getCid();
                // Set only once both properties and tracker exist. If either catch below runs,
                // configured stays false and later error() calls only log.
                this.configured = Boolean.TRUE;
                this.cid = mTracker.get("&cid");
            } catch (Resources.NotFoundException resNotFound) {
                error("Unable to find the config file: " + resNotFound.getMessage());
            } catch (IOException e) {
                error("Failed to open config file.");
            }
        }
    }

    /**
     * Builds a hit for the given event.
     *
     * @param eventName    category and action separated by a hyphen, e.g. screen-view
     * @param eventParams  the event's parameters
     */
    public void push(String eventName, HashMap<String, String> eventParams) {
       // Validates the name, resolves the category and hit type, and then writes into a new
       // builder: defaults, handler-specific fields, category, action, label, value, fixed
       // dimensions, optional user dimensions and the app-call metric. It then builds and sends
       // the hit. Null or empty names are reported and dropped. The params map must not be null,
       // because push writes keys into it and the caller sees them afterwards.
       if( eventName == null || (eventName != null &&  eventName.isEmpty()) ) {
            error("Invalid eventName was passed in first parameter - it was null or empty, sad", eventParams);
            return;
        }
        // Lowercased before parsing, so "Screen-View" is handled as "screen-view". The hyphen
        // check below counts hyphens as a length difference: "screen-view" is 11 characters long
        // and 10 without hyphens, giving 1, while "pageview" gives 0 and is rejected.
        eventName = this.cleanStr(eventName);
        // eventName without a single hyphen is ignored
        if((eventName.length() - eventName.replace("-", "").length()) <= 0) {
            error("Invalid eventName format was passed in first parameter - must include at least one hyphen", eventParams);
            return;
        }
        // processEventParam yields "n/a" when the key is absent, and that is only 3 characters, so
        // the length test fails.
        String eventParamScreenHierachy = this.processEventParam(eventParams.get("screenHierachy"));
        // A screen view whose hierarchy starts with "fan-shop" is sent as a link-clickout event.
        // processEventScreen therefore does not run for it, the stored screen state is not
        // updated, and the defaults come from the previous screen view.
        if( eventName.equals("screen-view") && eventParamScreenHierachy.length() > 6 && eventParamScreenHierachy.startsWith("fan-shop") ) {
            eventName = "link-clickout";
        }

        // A new builder for every push. Nested pushes from error() replace it temporarily.
        this.eventBuilder = new HitBuilders.EventBuilder();
        // The text before the first hyphen is the category, for example "search" for
        // "search-result-viewed". The full name is used as the action.
        String[] eventNameArr = eventName.split("-");
        // eventLabel starts empty and eventValue at "1"; handlers may overwrite either one.
        eventParams.put("eventName", eventName);
        eventParams.put("eventCategory", eventNameArr[0]);
        eventParams.put("eventValue", "1");
        eventParams.put("eventLabel", ""); // can be overwritten in the event-specific functions

        String hitType = "event";
        // Only screen-view is sent as a pageview; every other name is sent as an event.
        if( eventName.equals("screen-view") ) {
           hitType = "pageview";
        }

        this.eventBuilder.set("&t", hitType);
        // Screen views get their defaults inside processEventScreen, after the new screen state is
        // stored. Every other event gets them here, from the state of the last screen view.
        if(!eventName.equals("screen-view")) {
            this.addDefaults();
        }

        // Categories without a case are sent with only the defaults, an empty label and the value
        // 1. Handlers may rewrite eventName and eventCategory in the map, and the lines below read
        // those keys back.
        switch(eventParams.get("eventCategory")) {
            case "screen":
                eventParams = this.processEventScreen(eventParams);
                break;
            case "link":
                eventParams = this.processEventLink(eventParams);
                break;
            case "teaser":
                eventParams = this.processEventTeaser(eventParams);
                break;
            case "search":
                eventParams = this.processEventSearch(eventParams);
                break;
            case "form":
                eventParams = this.processEventForm(eventParams);
                break;
            case "newsletter":
                eventParams = this.processEventNewsletter(eventParams);
                break;
            case "video":
                eventParams = this.processEventVideo(eventParams);
                break;
            case "item":
                eventParams = this.processEventItem(eventParams);
                break;
            case "user":
                eventParams = this.processEventUser(eventParams);
                break;
            case "error":
                eventParams = this.processEventError(eventParams);
                break;
            case "app":
                eventParams = this.processEventApp(eventParams);
                break;
            case "social":
                eventParams = this.processEventSocial(eventParams);
                break;
        }

        // Read after the handler so its renames take effect. For example, app-error ends up as
        // category "error" and action "error-app".
        this.eventBuilder.setCategory(eventParams.get("eventCategory"));
        this.eventBuilder.setAction(eventParams.get("eventName"));
        this.eventBuilder.setLabel(eventParams.get("eventLabel"));
        // eventValue must be an integer string. It stays "1" unless the search handler replaces
        // it.
        this.eventBuilder.setValue(Integer.parseInt(eventParams.get("eventValue")));

        // ******* MANDATORY CUSTOM DIMENSIONS *******
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_EVENT_NAME_CD_NR")), eventParams.get("eventName"));
        // Fixed dimensions, with indices and most values taken from the config. addDefaults has
        // already set the language and country indices from the default locale; the calls below
        // with the constructor's lang and country write to those same indices after it.
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PLATFORM_ID_CD_NR")), this.props.getProperty("FCB_TRACKING_PLATFORM_ID"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PLATFORM_MEDIUM_CD_NR")), this.props.getProperty("FCB_TRACKING_PLATFORM_MEDIUM"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PLATFORM_BRAND_CD_NR")), "example club");
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PLATFORM_UNIT_CD_NR")), this.props.getProperty("FCB_TRACKING_PLATFORM_UNIT"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PLATFORM_SPORT_CD_NR")), this.props.getProperty("FCB_TRACKING_PLATFORM_SPORT"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PLATFORM_GROUP_CD_NR")), this.props.getProperty("FCB_TRACKING_PLATFORM_GROUP"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PLATFORM_CHANNEL_CD_NR")), this.props.getProperty("FCB_TRACKING_PLATFORM_CHANNEL"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PLATFORM_VERSION_CD_NR")), this.appVersion);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PAGE_VIEWPORT_CD_NR")), this.props.getProperty("FCB_TRACKING_PAGE_VIEWPORT"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_FCBDATA_VERSION_CD_NR")), this.fcbDataVersion);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_GTM_ID_CORE_CD_NR")), this.props.getProperty("FCB_TRACKING_GTM_ID_CORE"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_GTM_ID_CUSTOM_CD_NR")), this.props.getProperty("FCB_TRACKING_GTM_ID_CUSTOM"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_URL_HOST_CD_NR")), this.props.getProperty("FCB_TRACKING_URL_HOST"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_URL_PROTOCOL_CD_NR")), this.props.getProperty("FCB_TRACKING_URL_PROTOCOL"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_VIEW_TYPE_CD_NR")), this.props.getProperty("FCB_TRACKING_VIEW_TYPE"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_VIEW_IS_NORMAL_VIEW_CD_NR")), this.props.getProperty("FCB_TRACKING_VIEW_IS_NORMAL_VIEW"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_VIEW_IS_WEB_VIEW_CD_NR")), this.props.getProperty("FCB_TRACKING_VIEW_IS_WEB_VIEW"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_VIEW_OWN_APP_CD_NR")), this.props.getProperty("FCB_TRACKING_VIEW_OWN_APP"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_VIEW_APPNAME_CD_NR")), this.props.getProperty("FCB_TRACKING_VIEW_APPNAME"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_VIEW_APP_OS_CD_NR")), this.props.getProperty("FCB_TRACKING_VIEW_APP_OS"));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_OS_VERSION_CD_NR")), this.osVersion);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_APP_VERSION_CD_NR")), this.appVersion);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_LANG_CD_NR")), this.lang);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_COUNTRY_CD_NR")), this.country);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_ENV_CD_NR")), this.env);

        // only set user values if they were set
        if(!this.uHash.isEmpty()) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_USER_ID_CD_NR")), this.uHash);
        // These user dimensions are added only when the field is non-empty. The city dimension is
        // also skipped when its index key is missing from the config.
        if(!this.umHash.isEmpty()) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_USER_MAIL_HASH_CD_NR")), this.umHash);
        if(!this.nlmHash.isEmpty()) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_NEWSLETTER_MAIL_HASH_CD_NR")), this.nlmHash);
        // gaUid becomes the user id field "&uid". It reflects any getCid call made by the handler
        // for this same hit.
        if(gaUid.length() > 0 ) this.eventBuilder.set("&uid", this.gaUid);
        if(!this.uGender.isEmpty()) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_USER_GENDER_CD_NR")), this.uGender);
        if(!this.uAge.isEmpty()) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_USER_AGE_CD_NR")), this.uAge);
        if(!this.uCountry.isEmpty()) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_USER_COUNTRY_CD_NR")), this.uCountry);
        if(!this.uLanguage.isEmpty()) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_USER_LANG_CD_NR")), this.uLanguage);
        if(!this.uZip.isEmpty()) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_USER_ZIP_CD_NR")), this.uZip);
        if(!this.uCity.isEmpty() && this.props.getProperty("FCB_TRACKING_USER_CITY_CD_NR") != null) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_USER_CITY_CD_NR")), this.uCity);


        // Each hit counts 1 on the app-call metric, whatever its category.
        this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_APP_CALL_M_NR")), 1F); // metric counts +1 per interaction
        // build() turns the builder into the parameter map that the tracker sends. A nested error
        // hit also overwrites this field, and it is assigned again here for the outer hit.
        this.mEvents = this.eventBuilder.build();
        this.getDefaultTracker().send(this.mEvents);
    }


    /**
     * Lowercases using the default locale. Every value passed through it reaches the hit in lower
     * case.
     */
    private String cleanStr(String input) {
        return input.toLowerCase();
    }

    /**
     * Returns true only for strings Integer.parseInt accepts. "12" and "-3" pass, while "1.5", ""
     * and "99999999999" (beyond int range) do not.
     */
    private boolean isIntStr(String input) {
        try {
            Integer.parseInt(input);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }



    private void debugMsgEv(String eventName, HashMap<String, String> eventParams) {
        String paramString = "[ length: " + eventParams.toString();
    }

    /**
     * Arguments arrive in the order source, campaign, medium, content, term, id. An empty argument
     * keeps the stored value, so a value once set cannot be cleared through this method. Values
     * are lowercased and are not persisted.
     */
    public void setMarketingParams(String mParamSource, String mParamCampaign, String mParamMedium,  String mParamContent, String mParamTerm, String mParamId) {
        if(!mParamSource.isEmpty()) this.mParamSource = this.cleanStr(mParamSource);
        if(!mParamCampaign.isEmpty()) this.mParamCampaign = this.cleanStr(mParamCampaign);
        if(!mParamMedium.isEmpty()) this.mParamMedium = this.cleanStr(mParamMedium);
        if(!mParamContent.isEmpty()) this.mParamContent = this.cleanStr(mParamContent);
        if(!mParamTerm.isEmpty()) this.mParamTerm = this.cleanStr(mParamTerm);
        if(!mParamId.isEmpty()) this.mParamId = this.cleanStr(mParamId);
    }

    /**
     * Get data from storage
     *
     * @param key          The key to access the value
     * @return Returns the value, or an empty string if none was stored
     */
    private String storageGet(String key) {
        // Starts at "n/a", so an empty key, a missing entry and a stored literal "n/a" all return
        // "". contxt must already be set when a non-empty key is given.
        String val = this.na;
        if(!key.isEmpty()) {
            SharedPreferences sharedPref = this.contxt.getSharedPreferences(
                    "fcbData", Context.MODE_PRIVATE);
            val = sharedPref.getString(key, this.na);
        }
        if(val.equals(this.na)) {
            val = "";
        }
        return val;
    }

    /**
     * Put data into storage
     *
     * @param key          The key to access the value
     * @param val          The value to store
     * @return Returns false if storage was not updated
     */
    private Boolean storagePut(String key, String val) {
        // Empty keys or values are not written, and the return value tells whether a write was
        // queued. apply() commits the change asynchronously.
        Boolean updated = Boolean.FALSE;
        if(!key.isEmpty() && !val.isEmpty()) {
            SharedPreferences sharedPref = this.contxt.getSharedPreferences(
                    "fcbData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(key, val);
            editor.apply();
            updated = Boolean.TRUE;
        }
        return updated;
    }

    /**
     * Hashes the bytes of the string in the platform default charset and hex-encodes each byte as
     * two lowercase digits, giving 64 characters for the 32-byte digest. Callers catch
     * NoSuchAlgorithmException and report it through error().
     */
    static String sha256(String stringToHash) throws NoSuchAlgorithmException {
        // returns SHA hashed param in hex
        MessageDigest digest = MessageDigest.getInstance("SHA256");
        byte[] hash = digest.digest(stringToHash.getBytes());
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xff first maps the signed byte to 0..255, so byte -1 gives "ff" rather
            // than a negative value. Single digits get a leading zero, so 10 becomes "0a".
            String hex = Integer.toHexString(0xff & hash[i]);
            if (hex.length() == 1) hexString.append('0');
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * Lowercases a parameter value.
     * @param param the raw value
     * @return the lowercased value, or "n/a" if it was null or empty
     */
    private String processEventParam(String param) {
        // Returns the na field itself for null or empty input, and callers depend on that for
        // their reference comparisons. Any other value is lowercased.
        return (param == null || (param != null &&  param.isEmpty())) ? this.na : this.cleanStr(param);
    }

    /**
     * Create default event params to be added to every event
     */
    private void addDefaults() {
        // The dev tracking id is used unless env is exactly "prod".
        String tid = this.props.getProperty("FCB_TRACKING_TID_DEV");
        if(this.env.equals("prod")) tid = this.props.getProperty("FCB_TRACKING_TID_PROD");
        this.eventBuilder.set("&tid", tid);
        // SCREEN PARAMS
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PAGE_NAME_ONLY_CD_NR")), this.screenName);
        // Screen page name, id, type and sitemap come from the last screen view, or are null
        // before the first one.
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PAGE_ID_CD_NR")), this.screenId);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PAGE_TYPE_CD_NR")), this.screenType);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_PAGE_SITEMAP_CD_NR")), this.screenHierachy);


        // Content groups 1, 2, 4 and 5 carry the sitemap path, data version, app language and app
        // version.
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SCREEN_ORIENTATION_CD_NR")), this.screenOrientation);
        // content groups
        this.eventBuilder.set("&cg1", this.screenHierachy);
        this.eventBuilder.set("&cg2", this.fcbDataVersion);
        this.eventBuilder.set("&cg4", this.appLang);
        this.eventBuilder.set("&cg5", this.appVersion);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_USER_LOGGED_IN_CD_NR")), this.userLoggedIn); // yes|no

        //SCREEN, SCREEN HIERARCHY
        this.eventBuilder.set("&dp", this.screenNameHierachy);
        // A path such as "club/news/match report" is used as both page path and screen name.
        this.eventBuilder.set("&cd", this.screenNameHierachy);

        this.eventBuilder.set("&dl", this.fakeAppProtocol + this.screenNameHierachy);
        this.eventBuilder.set("&dt", this.fakeAppProtocol + this.screenNameHierachy);
        this.eventBuilder.set("&dh", this.props.getProperty("FCB_TRACKING_URL_HOST"));
        // each hierarchy node goes into its own dimension, starting at 21
        if(this.screenNodes != null) {
            // Each node gets index 21 plus its position, so hierarchy "club/news" gives dimension
            // 21 "club" and dimension 22 "news". An empty hierarchy splits into one empty node,
            // which the isEmpty check skips.
            for(int i = 0; i < this.screenNodes.length; i++) {
                if(this.screenNodes[i] != null && !this.screenNodes[i].isEmpty()) this.eventBuilder.setCustomDimension(21 + i, this.screenNodes[i]);
            }
        }
        // During a screen view this still holds the previous screen, because processEventScreen
        // updates it only after calling this method.
        this.eventBuilder.set("&dr", this.screenNameLastOne); // previous screen
        this.eventBuilder.set("&vp", "(native app)");

        this.eventBuilder.set("&ua", this.userAgent);
        this.eventBuilder.set("&aip", "1"); // anonymize ip
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_USER_GACID_CD_NR")), this.cid);
        this.eventBuilder.set("&aid", this.props.getProperty("FCB_TRACKING_PLATFORM_ID"));
        this.eventBuilder.set("&av", this.appVersion);
        this.eventBuilder.set("&aiid", this.props.getProperty("FCB_TRACKING_GA_AIID"));
        // Read from the default locale on every hit, unlike the lang and country fields, which are
        // fixed in the constructor. push sets these same indices again afterwards.
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_LANG_CD_NR")), cleanStr(Locale.getDefault().getLanguage()));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_COUNTRY_CD_NR")), cleanStr(Locale.getDefault().getCountry()));


        // campaign params, only if set
        if(!this.mParamSource.isEmpty()) this.eventBuilder.set("&cs", this.mParamSource);
        // Only campaign values that have been set are added.
        if(!this.mParamCampaign.isEmpty()) this.eventBuilder.set("&cn", this.mParamCampaign);
        if(!this.mParamMedium.isEmpty()) this.eventBuilder.set("&cm", this.mParamMedium);
        if(!this.mParamContent.isEmpty()) this.eventBuilder.set("&cc", this.mParamContent);
        if(!this.mParamTerm.isEmpty()) this.eventBuilder.set("&ck", this.mParamTerm);
        if(!this.mParamId.isEmpty()) this.eventBuilder.set("&ci", this.mParamId);

        // time dimensions; weekday number counts from Monday = 1
        String day_of_week = this.na;
        // The weekday number counts Monday as 1 through Sunday as 7, not in Calendar.DAY_OF_WEEK
        // order, which starts at Sunday. Monday keeps the preset "1" and its name is set in its
        // case.
        String day_of_week_nr = "1";
        // Whole seconds since the epoch, sent as the timestamp dimension.
        Long tsLong = System.currentTimeMillis()/1000;
        switch(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                day_of_week = "Monday";
                break;
            case Calendar.TUESDAY:
                day_of_week_nr = "2";
                day_of_week = "Tuesday";
                break;
            case Calendar.WEDNESDAY:
                day_of_week_nr = "3";
                day_of_week = "Wednesday";
                break;
            case Calendar.THURSDAY:
                day_of_week_nr = "4";
                day_of_week = "Thursday";
                break;
            case Calendar.FRIDAY:
                day_of_week_nr = "5";
                day_of_week = "Friday";
                break;
            case Calendar.SATURDAY:
                day_of_week_nr = "6";
                day_of_week = "Saturday";
                break;
            case Calendar.SUNDAY:
                day_of_week_nr = "7";
                day_of_week = "Sunday";
                break;
            default:
                day_of_week_nr = day_of_week;
                break;
        }
        // All parts are formatted from one Date, so they agree within a hit. SimpleDateFormat uses
        // the default time zone and locale. The parts are joined as year-month-day, then with
        // hours and minutes, then with seconds.
        Date dateStamp = new Date();
        String dateStr_Y = new SimpleDateFormat("yyyy").format(dateStamp);
        String dateStr_M = new SimpleDateFormat("MM").format(dateStamp);
        String dateStr_d = new SimpleDateFormat("dd").format(dateStamp);
        String dateStr_H = new SimpleDateFormat("HH").format(dateStamp);
        String dateStr_Min = new SimpleDateFormat("mm").format(dateStamp);
        String dateStr_s = new SimpleDateFormat("ss").format(dateStamp);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TIME_YEARMONTHDAY_CD_NR")), dateStr_Y + "-" + dateStr_M + "-" + dateStr_d);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TIME_YEARMONTHDAYTIME_CD_NR")), dateStr_Y + "-" + dateStr_M + "-" + dateStr_d + " " + dateStr_H + ":" + dateStr_Min);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TIME_YEARMONTHDAYTIMESEC_CD_NR")), dateStr_Y + "-" + dateStr_M + "-" + dateStr_d + " " + dateStr_H + ":" + dateStr_Min + ":" + dateStr_s);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TIME_TIMESTAMP_CD_NR")), tsLong.toString());
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TIME_YEAR_CD_NR")), dateStr_Y);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TIME_MONTH_CD_NR")), dateStr_M);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TIME_DAY_CD_NR")), dateStr_d);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TIME_HOUR_CD_NR")), dateStr_H);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TIME_HOURMINUTE_CD_NR")), dateStr_H + ":" + dateStr_Min);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TIME_WEEKDAY_CD_NR")), day_of_week_nr);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TIME_WEEKDAYNAME_CD_NR")), day_of_week);
    }



    /**
     * Only "screen-view" does anything here. It rewrites every screen field, calls addDefaults
     * with the new values and labels the hit with the screen name. The returned map is the same
     * object that was passed in.
     */
    private HashMap<String, String> processEventScreen(HashMap<String, String> eventParams) {
        this.debugMsgEv(eventParams.get("eventName"), eventParams);
        HashMap<String, String> eventPars = eventParams;
        String eventName = eventParams.get("eventName");
        switch(eventName) {
            case "screen-view":
                this.screenName = this.processEventParam(eventParams.get("screenName"));
                // A name of "home" becomes "home app".
                if(this.screenName.equals("home")) {
                    this.screenName = "home app";
                    this.screenId = "home app";
                }
                // "&" is spelled out according to app language: "tickets & shop" becomes "tickets
                // und shop" for "de" and "tickets and shop" otherwise.
                if("de".equals(this.appLang))
                   this.screenName = this.screenName.replace("&", "und");
                else
                   this.screenName = this.screenName.replace("&", "and");

                this.screenType = this.processEventParam(eventParams.get("screenType"));
                String screenOrientat =  this.processEventParam(eventParams.get("screenOrientation"));
                // Only the two literal values compared here are accepted. Anything else keeps the
                // previous screen's orientation, or becomes "n/a" when none was stored.
                if(!screenOrientat.equals("potrait") && !screenOrientat.equals("landscape")) {
                    if(this.screenOrientation != null && this.screenOrientation.length() > 0) {
                        screenOrientat = this.screenOrientation; // keep the value from a previous screen view
                    } else {
                        screenOrientat = this.na;
                    }
                }
                this.screenOrientation = screenOrientat;
                this.screenHierachy = this.processEventParam(eventParams.get("screenHierachy"));
                // "::" separators become "/", so "club::news" turns into "club/news". A missing
                // hierarchy becomes "" rather than "n/a", and "home" becomes "home app".
                this.screenHierachy = this.screenHierachy.replaceAll("::","/");
                if(this.screenHierachy.equals(this.na)) this.screenHierachy = "";
                if(this.screenHierachy.equals("home")) this.screenHierachy = "home app";
                // Any value other than "yes" or "no" is stored as "n/a".
                String eventParamUserLoggedIn =  this.processEventParam(eventParams.get("userLoggedIn"));
                if(!eventParamUserLoggedIn.equals("yes") && !eventParamUserLoggedIn.equals("no")) eventParamUserLoggedIn = this.na;
                this.userLoggedIn = eventParamUserLoggedIn;

                String screenNamePath;
                // Hierarchy "club/news" with name "match report" gives "club/news/match report",
                // and an empty hierarchy gives just "match report". Home in both parts gives "home
                // app/home app", which is collapsed below to "home app".
                if(this.screenHierachy.length() != 0) screenNamePath = this.screenHierachy + "/" + this.screenName;
                else screenNamePath = this.screenHierachy + this.screenName; // no leading slash for root views
                this.screenNameHierachy = screenNamePath;
                if(this.screenNameHierachy.equals("home app/home app")) this.screenNameHierachy = "home app";


                // fall back to the full screen path as id
                if(eventParams.get("screenId") == null || this.processEventParam(eventParams.get("screenId")).equals(this.na)) {
                    // When screenId is missing or empty, the full screen path is used. In every
                    // case the id comes either from the param or from the path, which also
                    // replaces the "home app" preset above.
                    this.screenId = this.screenNameHierachy;
                } else {
                    this.screenId = this.processEventParam(eventParams.get("screenId"));
                }

                // Must be set before addDefaults, which sends one dimension per node.
                this.screenNodes = this.screenHierachy.split("/");
                this.addDefaults();

                this.screenNameLastOne = this.fakeAppProtocol + screenNamePath; // sent as referrer with the next hit
                eventParams.put("eventLabel", this.screenName);
                break;

        }
        return eventPars;
    }

    /**
     * newsletter-started only counts a metric. newsletter-subscribed hashes the mail address,
     * persists the hash as nlmHash, blanks the address in the params map, labels the hit with the
     * newsletter name and counts a subscription. getCid is not called here, so gaUid takes the new
     * hash on the next getCid call, for example from a user event.
     */
    private HashMap<String, String> processEventNewsletter(HashMap<String, String> eventParams) {
        this.debugMsgEv(eventParams.get("eventName"), eventParams);
        HashMap<String, String> eventPars = eventParams;
        String eventName = eventParams.get("eventName");
        String tmpVal = "";
        switch(eventName) {
            case "newsletter-started":
            this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_NEWSLETTER_STARTED_M_NR")), 1F); // metric counts +1 per interaction
            break;
            case "newsletter-subscribed":
            tmpVal = this.processEventParam(eventParams.get("newsletterEmail"));
            if(!tmpVal.isEmpty()) {
                // only the hash of the mail address is kept
                try {
                    String hashedMail;
                    // Lowercasing before hashing makes addresses that differ only in case produce
                    // the same hash.
                    tmpVal = this.cleanStr(tmpVal);
                    hashedMail = this.sha256(tmpVal); // hashed in hex

                    if(!hashedMail.isEmpty()) {
                        this.nlmHash = hashedMail;
                        this.storagePut("nlmHash", this.nlmHash); // used on app start to preset
                    }
                } catch(NoSuchAlgorithmException err) {
                   this.error("Could not hash NL email NoSuchAlgorithmException");
                }
            }
            // Blanks the raw address in the caller's map.
            eventParams.put("newsletterEmail", "");
            tmpVal = eventParams.get("newsletterName");
            // A missing name becomes "n/a", which is used both as the label and as the newsletter
            // name dimension.
            tmpVal = (tmpVal != null && !tmpVal.isEmpty()) ? this.cleanStr(tmpVal) : this.na;
            eventParams.put("eventLabel", tmpVal);
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_NEWSLETTER_NAME_CD_NR")), tmpVal);
            this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_NEWSLETTER_SUBSCRIBED_M_NR")), 1F); // metric counts +1 per interaction
            break;
        }
        return eventPars;
    }

    /**
     * setUserData runs first for every user event. Then register, login, logout or set-profile
     * each count their own metric; other user actions get only the user data.
     */
    private HashMap<String, String> processEventUser(HashMap<String, String> eventParamsInp) {
        this.debugMsgEv(eventParamsInp.get("eventName"), eventParamsInp);
        HashMap<String, String> eventPars = this.setUserData(eventParamsInp);
        HashMap<String, String> eventParams = eventPars;
        String eventName = eventParams.get("eventName");
        switch(eventName) {
            case "user-register":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_USER_REGISTER_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "user-login":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_USER_LOGIN_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "user-logout":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_USER_LOGOUT_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "user-set-profile":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_USER_SETPROFILE_M_NR")), 1F); // metric counts +1 per interaction
                break;
        }
        return eventParams;
    }
    /**
     * Each field is read through processEventParam and applied only when present. Id and mail are
     * kept only as SHA-256 hex hashes. Gender, country and language are validated, and an invalid
     * value only raises an error. Age, zip and city are taken as given. Every accepted value is
     * persisted so the constructor presets it on the next start.
     */
    private HashMap<String, String> setUserData(HashMap<String, String> eventParamsInp) {
        HashMap<String, String> eventParams = eventParamsInp;
        String uId, uEmail, uGen, uAge, uCountry, uLang, uZip, uCity;

        uId = this.processEventParam(eventParams.get("userId"));
        uEmail = this.processEventParam(eventParams.get("userEmail"));
        uGen = this.processEventParam(eventParams.get("userGender"));
        uAge = this.processEventParam(eventParams.get("userAge"));
        uCountry = this.processEventParam(eventParams.get("userCountry"));
        uLang = this.processEventParam(eventParams.get("userLanguage"));
        uZip = this.processEventParam(eventParams.get("userZip"));
        uCity = this.processEventParam(eventParams.get("userCity"));

        // The reference comparison with na works because processEventParam returns that exact
        // instance for missing values.
        if(uId != this.na) {
            // only the hash of the id is kept
            try {
                String hashedId = this.sha256(uId);
                if(!hashedId.isEmpty()) {
                   this.uHash = hashedId;
                   this.storagePut("uHash", uHash); // used on app start to preset
                }
            } catch(NoSuchAlgorithmException err) {
               this.error("Could not hash user-id NoSuchAlgorithmException");
            }
        }
        if(uEmail != this.na) {
            // only the hash of the mail address is kept
            try {
                String hashedMail = this.sha256(uEmail);
                if(!hashedMail.isEmpty()) {
                    this.umHash = hashedMail;
                    this.storagePut("umHash", this.umHash); // used on app start to preset
                    // The mail hash becomes the hit label.
                    eventParams.put("eventLabel", this.umHash);
                }
            } catch(NoSuchAlgorithmException err) {
                this.error("Could not hash user-email NoSuchAlgorithmException");
            }
        }
        if(uGen != this.na) {
            uGen = this.cleanStr(uGen);
            // Only "m", "w" or "o" are kept; any other value leaves the stored gender unchanged.
            if( !uGen.equals("m") && !uGen.equals("w") && !uGen.equals("o") ) {
               this.error("Passed userGender is not valid must be m|w|o - values passed: " + uGen);
            } else {
               this.uGender = uGen;
               this.storagePut("uGender", uGen); // used on app start to preset
            }
        }

        // Runs after the mail hash update, so a new umHash becomes gaUid, which push sends as
        // "&uid" in this same hit.
        this.getCid(); // refreshes the stored gaUid from the mail hashes


        if(uAge != this.na) {
            uAge = this.cleanStr(uAge);
            this.uAge = uAge;
            this.storagePut("uAge", uAge); // used on app start to preset
        }
        if(uCountry != this.na) {
            uCountry = this.cleanStr(uCountry);
            // Only the length is checked: "de" passes, while "deu" raises an error and leaves the
            // stored value unchanged.
            if(uCountry.length() != 2) {
               this.error("Passed userCountry is not valid must be 2-lettered following the ISO-639-1 standard, values passed: " + uCountry);
            } else {
                this.uCountry = uCountry;
                this.storagePut("uCountry", this.uCountry); // used on app start to preset
            }

        }
        if(uLang != this.na) {
            uLang = this.cleanStr(uLang);
            if(uLang.length() != 2) {
                this.error("Passed userLanguage is not valid must be 2-lettered following the ISO-639-1 standard, values passed: " + uLang);
            } else {
                this.uLanguage = uLang;
                this.storagePut("uLanguage", this.uLanguage); // used on app start to preset
            }
        }
        if(uZip != this.na) {
            uZip = this.cleanStr(uZip);
            this.uZip = uZip;
            this.storagePut("uZip", this.uZip); // used on app start to preset
        }
        if(uCity != this.na) {
            uCity = this.cleanStr(uCity);
            this.uCity = uCity;
            this.storagePut("uCity", this.uCity); // used on app start to preset
        }

        return eventParams;
    }

    /**
     * setTeaserData adds the teaser fields, and then viewed or click events count their metric.
     * The metric is counted even when setTeaserData returned early because the name was missing.
     */
    private HashMap<String, String> processEventTeaser(HashMap<String, String> eventParamsInp) {
        this.debugMsgEv(eventParamsInp.get("eventName"), eventParamsInp);
        HashMap<String, String> eventPars = this.setTeaserData(eventParamsInp);
        HashMap<String, String> eventParams = eventPars;
        String eventName = eventParams.get("eventName");
        switch(eventName) {
            case "teaser-viewed":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_TEASER_VIEWED_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "teaser-click":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_TEASER_CLICK_M_NR")), 1F); // metric counts +1 per interaction
                break;
        }
        return eventPars;
    }

    /**
     * A teaser needs a name other than "gesponsert"; without one the method reports an error and
     * returns before adding any other teaser dimension. The name becomes the label, and optional
     * fields add their dimensions only when present.
     */
    private HashMap<String, String> setTeaserData(HashMap<String, String> eventParamsInp) {
        HashMap<String, String> eventParams = eventParamsInp;
        String tSize, teaserName, teaserId, teaserType, teaserFileName;
        teaserName = this.processEventParam(eventParams.get("teaserName"));

        // error() sends a nested error-tracking hit and restores this builder, so the name
        // dimension set next still lands in the teaser hit.
        if(teaserName == this.na) {
            this.error("Could not track teaser-view/click, teaserName was empty");
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_NAME_CD_NR")), this.na);
            return eventParamsInp;
        }

        if(teaserName.equals("gesponsert")) {
            this.error("Could not track teaser-view/click, teaserName was invalid (=gesponsert), please pass teaser name");
            return eventParamsInp;
        }

        teaserId = this.processEventParam(eventParams.get("teaserId"));
        teaserFileName = this.processEventParam(eventParams.get("teaserFileName"));
        String sizeX = this.processEventParam(eventParams.get("teaserSizeX"));
        String sizeY = this.processEventParam(eventParams.get("teaserSizeY"));
        String sponsorName = this.processEventParam(eventParams.get("teaserSponsorName"));
        // optional
        String targetUrl = this.processEventParam(eventParams.get("teaserTargetUrl"));
        String targetUrlDomain = this.processEventParam(eventParams.get("teaserTargetUrlDomain"));
        String targetUrlPath = this.processEventParam(eventParams.get("teaserTargetUrlPath"));
        teaserName = this.cleanStr(teaserName);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_NAME_CD_NR")), teaserName);
        eventParams.put("eventLabel", teaserName);
        if(teaserId != this.na) {
            teaserId = this.cleanStr(teaserId);
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_ID_CD_NR")), teaserId);
        }

        if(teaserFileName != this.na) {
            teaserFileName = this.cleanStr(teaserFileName);
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_FILENAME_CD_NR")), teaserFileName);
        }


        // Both sizes are required: "300" and "250" give "300x250", and each single value is also
        // sent.
        if(sizeX != this.na && sizeY != this.na) {
            sizeX = this.cleanStr(sizeX);
            sizeY = this.cleanStr(sizeY);
            tSize = sizeX + "x" + sizeY;
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_SIZE_CD_NR")), tSize);
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_SIZE_X_CD_NR")), sizeX);
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_SIZE_Y_CD_NR")), sizeY);
        }

        // a sponsor name marks the teaser as a sponsor teaser
        teaserType = "standard";
        // A sponsor name switches the type from "standard" to "sponsor" and adds a sponsor name
        // dimension.
        if(sponsorName != this.na) {
            sponsorName = this.cleanStr(sponsorName);
            teaserType = "sponsor";
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_SPONSOR_NAME_CD_NR")), sponsorName);
        }

        //----- OPTIONAL FIELDS


        if( targetUrl != this.na ) {
            targetUrl = this.cleanStr(targetUrl);
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_TARGET_URL_CD_NR")), targetUrl);
        }
        if(targetUrlDomain != this.na ) {
            targetUrlDomain = this.cleanStr(targetUrlDomain);
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_TARGET_URL_DOMAIN_NAME_CD_NR")), targetUrlDomain);
        }
        if(targetUrlPath != this.na) {
            targetUrlPath = this.cleanStr(targetUrlPath);
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_TARGET_URL_PATH_CD_NR")), targetUrlPath);
        }
        // teaserType is either "standard" or "sponsor" at this point, so the type dimension is
        // sent on every teaser hit that passes the name checks.
        if(teaserType != this.na) {
            teaserType = this.cleanStr(teaserType);
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_TEASER_TYPE_CD_NR")), teaserType);
        }
        return eventParams;
    }

    /**
     * link-clickout labels the hit with linkUrl exactly as passed, keeping its original case.
     * Other link actions keep the empty label.
     */
    private HashMap<String, String> processEventLink(HashMap<String, String> eventParams) {
        this.debugMsgEv(eventParams.get("eventName"), eventParams);
        HashMap<String, String> eventPars = eventParams;
        String eventName = eventParams.get("eventName");
        String processedParam;
        switch(eventName) {
            case "link-clickout":
                processedParam = this.processEventParam(eventParams.get("linkUrl"));
                eventPars.put("eventLabel", eventParams.get("linkUrl"));
                break;
        }
        return eventParams;
    }
    /**
     * item-click labels the hit with itemName, or "n/a" when it is missing.
     */
    private HashMap<String, String> processEventItem(HashMap<String, String> eventParams) {
        HashMap<String, String> eventPars = eventParams;
        String eventName = eventParams.get("eventName");
        switch(eventName) {
            case "item-click":
                eventParams.put("eventLabel", this.processEventParam(eventParams.get("itemName")));
                break;
        }
        return eventPars;
    }
    /**
     * social-share labels the hit with shareItem, or "n/a" when it is missing.
     */
    private HashMap<String, String> processEventSocial(HashMap<String, String> eventParams) {
        HashMap<String, String> eventPars = eventParams;
        String eventName = eventParams.get("eventName");
        switch(eventName) {
            case "social-share":
                eventParams.put("eventLabel", this.processEventParam(eventParams.get("shareItem")));
        }
        return eventPars;
    }

    /**
     * setFormData runs first and sets the label to the step name or "n/a". form-error then
     * replaces the label and always sends both error dimensions, using "n/a" for missing parts.
     */
    private HashMap<String, String> processEventForm(HashMap<String, String> eventParamsInp) {
        HashMap<String, String> eventPars = this.setFormData(eventParamsInp);
        HashMap<String, String> eventParams = eventPars;
        String eventName = eventParams.get("eventName");
        switch(eventName) {
            case "form-error":
                String eventValue = this.processEventParam(eventParams.get("formErrorMsg"));
                String formErrorId = this.processEventParam(eventParams.get("formErrorId"));
                // Id "e12" with message "required" gives "e12: required"; without an id the label
                // is just "required".
                String formErrorLabel = formErrorId.length() > 0 && formErrorId != this.na ? (formErrorId+": "+eventValue) : eventValue; //add error id when set
                eventParams.put("eventLabel", formErrorLabel);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_FORM_ERRORMSG_CD_NR")), eventValue);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_FORM_ERRORID_CD_NR")), formErrorId);
                break;

            case "form-step":
                break;
        }
        return eventParams;
    }
    /**
     * Needs both formName and formPathId. If either is missing, the label stays "n/a" and no form
     * dimension is set. For example, "contact" with "ab12" gives step name "contact - ab12" and
     * group id "ab".
     */
    private HashMap<String, String> setFormData(HashMap<String, String> eventParamsInp) {
        HashMap<String, String> eventParams = eventParamsInp;
        String formName, formPathId, formStepName, formPathGroupId;

        //required
        formName = this.processEventParam(eventParams.get("formName"));
        eventParams.put("eventLabel", this.na);
        if(formName == this.na) return eventParamsInp;
        formStepName = formName;
        formPathId = this.processEventParam(eventParams.get("formPathId"));
        if(formPathId == this.na) return eventParamsInp;

        formStepName += " - " + formPathId;
        // Path ids shorter than two characters are used whole as the group id.
        formPathGroupId = formPathId.length() >= 2 ? formPathId.substring( 0, 2 ) : formPathId;
        // results unused; these calls are skipped on path ids shorter than five characters
        if (formPathId.length() >= 5) {
            formPathId.substring( 2, 4 );
            this.cleanStr(formPathId.substring( 5 ));
        }
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_FORM_NAME_CD_NR")), formName);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_FORM_STEPNAME_CD_NR")), formStepName);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_FORM_PATHID_CD_NR")), formPathId);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_FORM_PATHGROUPID_CD_NR")), formPathGroupId);

        eventParams.put("eventLabel", formStepName);
        return eventParams;

    }
    /**
     * search-started only counts a metric. The two result actions need a searchName, send name and
     * term dimensions, count their metric and label the hit with the lowercased term. Missing
     * filter fields are left out.
     */
    private HashMap<String, String> processEventSearch(HashMap<String, String> eventParamsInp) {
        this.debugMsgEv(eventParamsInp.get("eventName"), eventParamsInp);
        HashMap<String, String> eventPars = eventParamsInp;
        String eventName = eventParamsInp.get("eventName");
        HashMap<String, String> eventParams = eventParamsInp;
        String searchName, searchTerm, searchTermOrig, searchFilterCategoryId, searchFilterCategoryValue, searchResultCount;
        String searchClickedPosNr, searchClickedHeadline;
        switch(eventName) {
            case "search-started":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_SEARCH_STARTED_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "search-result-viewed":
                searchName = this.processEventParam(eventParams.get("searchName"));
                // Without a searchName the error is reported and no search dimension or metric is
                // added.
                if(searchName == this.na) {
                   this.error("searchName was not set in the search-result-viewed event", eventParams);
                    return eventPars;
                }
                searchTerm = this.processEventParam(eventParams.get("searchTerm"));
                // The original term keeps the caller's case; it is null when the key is absent,
                // while the lowercased version is "n/a".
                searchTermOrig = eventParams.get("searchTerm");
                searchResultCount = this.processEventParam(eventParams.get("searchResultCount"));
                searchFilterCategoryId = this.processEventParam(eventParams.get("searchFilterCategoryId"));
                searchFilterCategoryValue = this.processEventParam(eventParams.get("searchFilterCategoryValue"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_NAME_CD_NR")), searchName);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_TERM_CD_NR")), searchTerm);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_ORIG_CD_NR")), searchTermOrig);
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_SEARCH_RESULT_VIEWED_M_NR")), 1F); // metric counts +1 per interaction
                // When present, searchResultCount must be an integer string, because it is parsed
                // for the count metric.
                if(searchResultCount != this.na) this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_SEARCH_RESULT_COUNT_M_NR")), Integer.parseInt(searchResultCount));
                if(searchFilterCategoryId != this.na) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_CAT_ID_CD_NR")), searchFilterCategoryId);
                if(searchFilterCategoryValue != this.na) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_CAT_VAL_CD_NR")), searchFilterCategoryValue);
                eventParams.put("eventLabel", searchTerm);
                // A numeric category value such as "5" replaces the hit value 1 with 5; a
                // non-numeric one leaves it unchanged.
                if(searchFilterCategoryValue != this.na && this.isIntStr(searchFilterCategoryValue)) eventParams.put("eventValue", searchFilterCategoryValue);
                break;
            case "search-result-clicked":
                searchName = this.processEventParam(eventParams.get("searchName"));
                if(searchName == this.na) {
                   this.error("searchName was not set in the search-result-clicked event", eventParams);
                    return eventPars;
                }
                searchTerm = this.processEventParam(eventParams.get("searchTerm"));
                searchTermOrig = eventParams.get("searchTerm");
                searchFilterCategoryId = this.processEventParam(eventParams.get("searchFilterCategoryId"));
                searchFilterCategoryValue = this.processEventParam(eventParams.get("searchFilterCategoryValue"));
                searchClickedPosNr = this.processEventParam(eventParams.get("searchClickedPosNr"));
                searchClickedHeadline = this.processEventParam(eventParams.get("searchClickedHeadline"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_NAME_CD_NR")), searchName);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_TERM_CD_NR")), searchTerm);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_ORIG_CD_NR")), searchTermOrig);
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_SEARCH_RESULT_CLICKED_M_NR")), 1F); // metric counts +1 per interaction
                // Position and headline are sent even when they are "n/a".
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_CLICKED_POS_NR_CD_NR")), searchClickedPosNr);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_CLICKED_POS_HEADLINE_CD_NR")), searchClickedHeadline);
                if(searchFilterCategoryId != this.na) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_CAT_ID_CD_NR")), searchFilterCategoryId);
                if(searchFilterCategoryValue != this.na) this.eventBuilder.setCustomDimension(Integer.parseInt(this.props.getProperty("FCB_TRACKING_SEARCH_CAT_VAL_CD_NR")), searchFilterCategoryValue);
                eventParams.put("eventLabel", searchTerm);
                break;
        }
        return eventPars;
    }

    /**
     * app-first-open labels the hit with the store name and counts its metric. app-error is
     * converted into an error-category hit.
     */
    private HashMap<String, String> processEventApp(HashMap<String, String> eventParamsInp) {
        this.debugMsgEv(eventParamsInp.get("eventName"), eventParamsInp);
        HashMap<String, String> eventPars = eventParamsInp;
        String eventName = eventPars.get("eventName");
        HashMap<String, String> eventParams = eventPars;
        switch(eventName) {
            case "app-first-open":
                eventParams.put("eventLabel", this.processEventParam(eventParams.get("appStoreName")));
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_APP_FIRST_OPEN_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "app-error":
                // push has already chosen this handler by category, so processEventError does not
                // run. The renamed action and category only change what push reads back, giving
                // category "error" and action "error-app". Both the app-error metric and the
                // general error metric count 1.
                eventParamsInp.put("eventName", "error-app");
                eventParamsInp.put("eventCategory", "error"); // reported under the error category
                eventParamsInp.put("eventLabel", this.processEventParam(eventParams.get("errorMsg")));
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_APP_ERROR_M_NR")), 1F);
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_ERROR_M_NR")), 1F);
                break;

        }
        return eventPars;
    }

    /**
     * The label is errorMsg when it is given. error-tracking and error-generic each count the
     * general error metric plus their own. This handler runs for the hits that error() sends.
     */
    private HashMap<String, String> processEventError(HashMap<String, String> eventParamsInp) {
        this.debugMsgEv(eventParamsInp.get("eventName"), eventParamsInp);
        HashMap<String, String> eventPars = eventParamsInp;
        String errorMsg = this.processEventParam(eventParamsInp.get("errorMsg"));
        if(errorMsg != this.na) eventParamsInp.put("eventLabel", errorMsg);
        String eventName = eventParamsInp.get("eventName");
        HashMap<String, String> eventParams = eventParamsInp;
        switch(eventName) {
            case "error-tracking":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_ERROR_M_NR")), 1F);
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_ERROR_TRACKING_M_NR")), 1F);
                break;
            case "error-generic":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_ERROR_M_NR")), 1F);
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.props.getProperty("FCB_TRACKING_METRIC_ERROR_GENERIC_M_NR")), 1F);
                break;
        }
        return eventPars;
    }

    /**
     * Reads all video params first and sends each video dimension on every video event, using
     * "n/a" for missing values. Only the metric depends on the action, and milestone events are
     * renamed by processEventVideoMilestoneVod.
     */
    private HashMap<String, String> processEventVideo(HashMap<String, String> eventParamsInp) {
        this.debugMsgEv(eventParamsInp.get("eventName"), eventParamsInp);
        HashMap<String, String> eventPars = eventParamsInp;
        String eventName = eventPars.get("eventName");
        HashMap<String, String> eventParams = eventPars;
        String videoName, videoPlayerName, videoPlayerVersion, videoId, videoAutoplay, videoVolume, videoBracket, videoPlayType;
        videoName = processEventParam(eventParams.get("videoName"));
        videoId = processEventParam(eventParams.get("videoId"));
        videoPlayerName = processEventParam(eventParams.get("videoPlayerName"));
        videoPlayerVersion = processEventParam(eventParams.get("videoPlayerVersion"));
        videoAutoplay = processEventParam(eventParams.get("videoAutoPlay"));
        videoVolume = processEventParam(eventParams.get("videoVolume"));
        videoPlayType =  processEventParam(eventParams.get("videoPlayType"));

        eventParams.put("eventLabel", videoName);

        // When present, videoVolume must be a numeric string, since Float.parseFloat throws
        // otherwise.
        if(videoVolume != this.na) { // e.g. 0.25
            float volumeFl = Float.parseFloat(videoVolume);
            videoBracket = "";
            // The checks run in order without else, so a later match replaces an earlier one. 0.25
            // gives "21% - 40%", 0.5 gives "41% - 60%" and 1 gives "100%"; 0 and values above 1
            // match nothing and leave "".
            if(volumeFl > 0 && volumeFl < 0.21) videoBracket = "0 - 20%";
            if(volumeFl > 0.2 && volumeFl < 0.4) videoBracket = "21% - 40%";
            if(volumeFl > 0.4 && volumeFl < 0.6) videoBracket = "41% - 60%";
            if(volumeFl > 0.6 && volumeFl < 0.8) videoBracket = "61% - 80%";
            if(volumeFl > 0.8 && volumeFl < 1) videoBracket = "81% - 99%";
            if(volumeFl == 1) videoBracket = "100%";
        } else {
            videoVolume = this.na;
            videoBracket = this.na;
        }

        this.eventBuilder.setCustomDimension(Integer.parseInt(props.getProperty("FCB_TRACKING_VIDEO_ID_CD_NR")), videoId);
        this.eventBuilder.setCustomDimension(Integer.parseInt(props.getProperty("FCB_TRACKING_VIDEO_NAME_CD_NR")), videoName);
        this.eventBuilder.setCustomDimension(Integer.parseInt(props.getProperty("FCB_TRACKING_VIDEO_PLAYER_NAME_CD_NR")), videoPlayerName);
        this.eventBuilder.setCustomDimension(Integer.parseInt(props.getProperty("FCB_TRACKING_VIDEO_PLAYER_VERSION_CD_NR")), videoPlayerVersion);
        // Only "yes" or "no" is kept; anything else is sent as "n/a".
        videoAutoplay = (videoAutoplay.equals("yes") || videoAutoplay.equals("no")) ? videoAutoplay : this.na;
        this.eventBuilder.setCustomDimension(Integer.parseInt(props.getProperty("FCB_TRACKING_VIDEO_AUTOPLAY_CD_NR")), videoAutoplay); // yes|no|n/a
        this.eventBuilder.setCustomDimension(Integer.parseInt(props.getProperty("FCB_TRACKING_VIDEO_VOLUME_CD_NR")), videoVolume);
        this.eventBuilder.setCustomDimension(Integer.parseInt(props.getProperty("FCB_TRACKING_VIDEO_VOLUME_BRACKET_CD_NR")), videoBracket);
        // Only the three play types compared here are kept; any other value becomes "n/a".
        videoPlayType = (videoPlayType.equals("vod") || videoPlayType.equals("stream") || videoPlayType.equals("webradio")) ? videoPlayType : this.na;
        this.eventBuilder.setCustomDimension(Integer.parseInt(props.getProperty("FCB_TRACKING_VIDEO_PLAY_TYPE_CD_NR")), videoPlayType); // vod|stream|webradio|n/a

        // Every video action sends the video dimensions set above. This switch only adds the
        // action's metric, and for milestone events it rewrites the action name.
        switch(eventName) {
            case "video-start":
                this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_START_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "video-pause":
                this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_PAUSE_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "video-mute":
                this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MUTE_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "video-close":
                this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_CLOSE_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "video-fullscreen":
                this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_FULLSCREEN_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "video-changed-volume":
                this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_CHANGED_VOL_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "video-milestone-vod":
                eventParams =  processEventVideoMilestoneVod(eventParams);
                break;
            case "video-play":
                this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_PLAY_M_NR")), 1F); // metric counts +1 per interaction
                break;
            case "video-view":
                this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_VIEW_M_NR")), 1F); // metric counts +1 per interaction
                break;
        }
        return eventParams;
    }

    /**
     * Maps the percent string to a renamed action and its metric, for example "50" to
     * "video-milestone-50pc". Any other or missing value becomes "video-milestone-na" and triggers
     * an error hit. The new eventName is what push sends as the action and as the event name
     * dimension.
     */
    private HashMap<String, String> processEventVideoMilestoneVod(HashMap<String, String> eventParams) {
        String milestoneVal = processEventParam(eventParams.get("videoMilestonePercent"));
        if(milestoneVal != this.na) {
            switch(milestoneVal) {
                case "10":
                    eventParams.put("eventName", "video-milestone-10pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_10PC_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "30":
                    eventParams.put("eventName", "video-milestone-30pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_30PC_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "50":
                    eventParams.put("eventName", "video-milestone-50pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_50PC_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "80":
                    eventParams.put("eventName", "video-milestone-80pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_80PC_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "90":
                    eventParams.put("eventName", "video-milestone-90pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_90PC_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "100":
                    eventParams.put("eventName", "video-milestone-100pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_100PC_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                default:
                    eventParams.put("eventName", "video-milestone-na");
                    this.error("Error when sending a vod milestone, an unknown milestone was passed in videoMilestonePercent, allowed string values: 10, 30, 50, 80, 90, 100", eventParams);
                    break;
            }
        } else {
            eventParams.put("eventName", "video-milestone-na");
            this.error("Error vod milestone event was sent, but videoMilestonePercent was not set or invalid, allowed string values: 10, 30, 50, 80, 90, 100", eventParams);
        }
        return eventParams;
    }

    /**
     * Works like the percent version but for a time milestone. "10s" and "10sec", and "30s" and
     * "30sec", are accepted as aliases, so "10s" gives "video-milestone-10sec". Minute values must
     * match exactly, such as "5min".
     */
    private HashMap<String, String> processEventVideoMilestoneStream(HashMap<String, String> eventParams) {
        String milestoneVal = processEventParam(eventParams.get("videoMilestoneTime"));
        if(milestoneVal != this.na) {
            switch(milestoneVal) {
                case "10s":
                case "10sec":
                    eventParams.put("eventName", "video-milestone-10sec");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_10SEC_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "30s":
                case "30sec":
                    eventParams.put("eventName", "video-milestone-30sec");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_30SEC_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "5min":
                    eventParams.put("eventName", "video-milestone-5min");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_5MIN_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "20min":
                    eventParams.put("eventName", "video-milestone-20min");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_20MIN_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "40min":
                    eventParams.put("eventName", "video-milestone-40min");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_40MIN_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "60min":
                    eventParams.put("eventName", "video-milestone-60min");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_60MIN_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "80min":
                    eventParams.put("eventName", "video-milestone-80min");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_80MIN_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "100min":
                    eventParams.put("eventName", "video-milestone-100min");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_100MIN_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "150min":
                    eventParams.put("eventName", "video-milestone-150min");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_150MIN_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "200min":
                    eventParams.put("eventName", "video-milestone-200min");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_200MIN_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "300min":
                    eventParams.put("eventName", "video-milestone-300min");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_300MIN_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                case "400min":
                    eventParams.put("eventName", "video-milestone-400min");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(props.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_400MIN_M_NR")), 1F); // metric counts +1 per interaction
                    break;
                default:
                    eventParams.put("eventName", "video-milestone-na");
                    this.error("Error when sending a stream milestone, an unknown milestone was passed in videoMilestoneTime, allowed string values: 10sec, 30sec, 5min, 20min, 40min, 60min, 80min, 100min, 150min, 200min, 300min, 400min", eventParams);
                    break;
            }
        } else {
            eventParams.put("eventName", "video-milestone-na");
            this.error("Error stream milestone event was passed, but videoMilestoneTime was not set or invalid, allowed string values: 10sec, 30sec, 5min, 20min, 40min, 60min, 80min, 100min, 150min, 200min, 300min, 400min", eventParams);
        }
        return eventParams;
    }



    /**
     * Logs the error and tracks it as an error-tracking event.
     * @param errorMsg the error message
     * @param eventParams the params of the failed event (not used)
     */
    private void error(String errorMsg, HashMap<String, String> eventParams) {
        // Logs under this tag and builds a new params map that holds only the message, so the
        // caller's params are never changed.
        String errMsg = "Example Analytics";
        Log.e(errMsg, errorMsg);
        HashMap<String, String> eventParams_ = new HashMap<String, String>();
        eventParams_.put("errorMsg", errorMsg);
        // Once configured, each error message is itself sent as an "error-tracking" hit through push.
        // processEventError must not call error(), or this would recurse.
        if (!this.configured) return;
        // The nested push replaces eventBuilder with its own builder. Restoring it lets the
        // interrupted handler and push carry on with the original hit.
        HitBuilders.EventBuilder outerBuilder = this.eventBuilder;
        this.push("error-tracking", eventParams_);
        this.eventBuilder = outerBuilder;
    }

    /**
     * Shorthand that passes an empty params map.
     */
    private void error(String errorMsg) {
        this.error(errorMsg, new HashMap<String, String>());
    }

}
